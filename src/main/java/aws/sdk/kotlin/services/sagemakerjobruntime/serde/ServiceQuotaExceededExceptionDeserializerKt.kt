/*
 * Reads the Message field of a JSON error body into a ServiceQuotaExceededException builder and
 * skips every other field.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. When the JSON key is "Message", findNextFieldIndex
    // reports this field's index within OBJ_DESCRIPTOR.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // A null index means the object has no more fields. Unknown keys go to skipValue,
                // which consumes their values so parsing can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
