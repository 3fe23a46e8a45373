/*
 * Maps a failed UpdateReward response to an exception and throws it. The restJson1 error details,
 * read from the headers and payload, supply an error code that picks one of the modeled exception
 * deserializers. Unknown codes become a generic SagemakerJobRuntimeException carrying the parsed
 * message, and every path ends in a throw.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.SagemakerJobRuntimeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateRewardError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, so each error deserializer
    // sees the body.
    val callWithPayload = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic exception is thrown that wraps the
        // cause and has metadata but no error details.
        throw SagemakerJobRuntimeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callWithPayload.response, null)
        }
    }
    // For example, the code "ThrottlingException" routes to ThrottlingExceptionDeserializer, which
    // reads Message from the same payload.
    val ex: SagemakerJobRuntimeException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, callWithPayload, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> SagemakerJobRuntimeException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
