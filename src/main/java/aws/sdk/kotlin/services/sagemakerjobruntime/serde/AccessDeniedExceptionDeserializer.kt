/*
 * Turns an error reply's body, already read whole, into an AccessDeniedException: a new builder is
 * given the payload when there is one, then correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With a null payload the builder stays as created, yet correctErrors and build still run.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
