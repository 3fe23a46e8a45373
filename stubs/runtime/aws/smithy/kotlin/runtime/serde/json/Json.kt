// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.serde.json): JSON read
// and written by the field descriptors, handed on to kotlinx-serialization-json.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The name of a field in JSON.
 */
public class JsonSerialName(public val name: String)

public class JsonDeserializer(private val payload: ByteArray) {
    /**
     * Parses the payload, which must be a JSON object.
     */
    public fun fields(descriptor: SdkObjectDescriptor): FieldIterator =
        FieldIterator(descriptor, Json.parseToJsonElement(payload.decodeToString()).jsonObject)

    public class FieldIterator internal constructor(private val descriptor: SdkObjectDescriptor, json: JsonObject) {
        private val entries = json.entries.iterator()
        private var value: JsonElement? = null

        /**
         * Moves to the next field: its descriptor's index, -1 for a field the descriptor lacks, null
         * at the end of the object.
         */
        public fun findNextFieldIndex(): Int? {
            if (!entries.hasNext()) return null
            val (name, next) = entries.next()
            value = next
            return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
        }

        public fun deserializeString(): String {
            val primitive = checkNotNull(value).jsonPrimitive
            require(primitive.isString) { "Expected a JSON string, found $primitive" }
            return primitive.content
        }

        /**
         * Leaves the current field unread.
         */
        public fun skipValue() {
            value = null
        }
    }
}

/**
 * Builds a JSON object field by field; a field never given is left out.
 */
public class JsonSerializer {
    private val fields = mutableMapOf<String, JsonElement>()

    public fun field(descriptor: SdkFieldDescriptor, value: String) {
        fields[descriptor.serialName.name] = JsonPrimitive(value)
    }

    public fun field(descriptor: SdkFieldDescriptor, value: List<Double>) {
        fields[descriptor.serialName.name] = JsonArray(value.map(::JsonPrimitive))
    }

    public fun toByteArray(): ByteArray = JsonObject(fields).toString().encodeToByteArray()
}
