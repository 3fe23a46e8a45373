// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.serde): the descriptors
// that name a structure's fields, and the reading of a structure field by field.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { String, List }

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /**
     * The field's place in the object descriptor that it was added to.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/**
 * Runs [block] over the payload's JSON object, whose fields it finds one after the other.
 */
public fun <T> JsonDeserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: JsonDeserializer.FieldIterator.() -> T): T =
    block(fields(descriptor))
