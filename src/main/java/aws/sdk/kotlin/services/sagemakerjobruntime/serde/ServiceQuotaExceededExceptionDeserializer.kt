/*
 * Turns a quota-exceeded error response into a ServiceQuotaExceededException by filling a builder
 * from the JSON body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        // With no payload, the exception is built from an empty builder, so its message stays
        // unset.
        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
