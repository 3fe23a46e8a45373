// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.awsprotocol): what an
// error reply tells, recorded on the exception that it becomes.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The error's code, such as "ValidationException", and its message, as an error reply gives them.
 */
public data class ErrorDetails(val code: String?, val message: String?)

/**
 * A copy of the response whose body is [payload], already read.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/**
 * Records the error's code and message, and the reply's request id, on the exception's metadata.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    response.headers["x-amzn-requestid"]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}
