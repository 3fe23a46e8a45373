/*
 * Tests both halves of the UpdateReward operation without a network: the serializer turning a
 * request into an HTTP request, and the deserializer turning a hand-built HttpCall plus payload
 * into a response or a thrown typed exception. The error code travels in the X-Amzn-ErrorType
 * header and the message in the JSON payload.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.AccessDeniedException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ConflictException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.InternalServiceError
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.SagemakerJobRuntimeException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ThrottlingException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardResponse
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class UpdateRewardOperationTest {
    private val context = ExecutionContext()

    /**
     * Assumes the serializer produced an in-memory byte body; any other body kind makes the cast
     * throw.
     */
    private fun bodyOf(request: HttpRequestBuilder) = (request.body as HttpBody.Bytes).bytes.decodeToString()

    @Test
    fun serializesPathJobHeaderAndJsonBody() {
        val request = UpdateRewardOperationSerializer().serialize(context, UpdateRewardRequest {
            jobArn = "job-1"
            clientToken = "token"
            rewards = listOf(0.5, 1.0)
            trajectoryId = "t-1"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/update-reward", request.url.path.encoded)
        assertEquals("job-1", request.headers["X-Amzn-SageMaker-Job-Arn"])
        assertEquals("application/json", request.headers["Content-Type"])
        // Keys appear in the order ClientToken, Rewards, TrajectoryId, and the job ARN appears
        // only as a header, never in the body.
        assertEquals("""{"ClientToken":"token","Rewards":[0.5,1.0],"TrajectoryId":"t-1"}""", bodyOf(request))

        val unset = UpdateRewardOperationSerializer().serialize(context, UpdateRewardRequest { rewards = listOf(2.0) })
        assertNull(unset.headers["X-Amzn-SageMaker-Job-Arn"])
        // With only rewards set, the job ARN header is absent, and unset members are left out of
        // the JSON entirely rather than written as null.
        assertEquals("""{"Rewards":[2.0]}""", bodyOf(unset))
    }

    private fun deserialize(status: Int, payload: String, errorType: String? = null): UpdateRewardResponse {
        val headers = Headers()
        errorType?.let { headers.append("X-Amzn-ErrorType", it) }
        // The payload goes to deserialize directly, so the response body stays empty; the error
        // header is added only when an error type is given.
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, HttpBody.Empty))
        return UpdateRewardOperationDeserializer().deserialize(context, call, payload.encodeToByteArray())
    }

    @Test
    fun successReplyGivesResponse() {
        assertEquals(UpdateRewardResponse {}, deserialize(200, "{}"))
    }

    @Test
    fun errorCodesGiveTypedExceptionsWithMessageAndCode() {
        val types = mapOf(
            "ServiceQuotaExceededException" to ServiceQuotaExceededException::class,
            "InternalServiceError" to InternalServiceError::class,
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "ValidationException" to ValidationException::class,
            "ConflictException" to ConflictException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in types) {
            // The unknown Other key is skipped and the Message value becomes the exception
            // message; for example, code ThrottlingException gives the message boom
            // ThrottlingException.
            val ex = assertFailsWith(type) { deserialize(400, """{"Other":1,"Message":"boom $code"}""", code) }
            assertEquals("boom $code", ex.message)
            // Each exception also records the header's error code in its metadata.
            assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }

        val unknown = assertFailsWith<SagemakerJobRuntimeException> { deserialize(500, """{"message":"odd"}""", "SomethingElse") }
        // An unrecognised code falls back to the base SagemakerJobRuntimeException itself rather
        // than a subclass, and the lowercase message key is still read here.
        assertEquals(SagemakerJobRuntimeException::class, unknown::class)
        assertEquals("odd", unknown.message)
    }

    @Test
    fun unreadableErrorBodyThrowsWithParseFailureAsCause() {
        val ex = assertFailsWith<SagemakerJobRuntimeException> { deserialize(400, "not json", "ValidationException") }
        // A body that is not JSON yields a SagemakerJobRuntimeException with a fixed parse-failure
        // message and a non-null cause, even though the header names ValidationException.
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
    }
}
