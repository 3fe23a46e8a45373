/*
 * Checks the model types as values, with no network involved. One test runs each error type in a
 * table through building, copying, equality, hashing, toString and error metadata. Another applies
 * similar checks to request and response values, including that byte bodies compare by content and
 * print redacted. The last test pins down how CompletionStatus maps strings.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals

class ModelTest {
    /**
     * A Case holds an exception built with message m, an unchanged copy, a copy with message n,
     * the error type it must report, and the expected Retryable attribute, where null means the
     * attribute is absent.
     */
    private class Case(val built: SagemakerJobRuntimeException, val copy: SagemakerJobRuntimeException,
                       val changed: SagemakerJobRuntimeException, val type: ErrorType, val retryable: Boolean?)

    @Test
    fun exceptionsAreCopiedComparedPrintedAndCarryTheirErrorMetadata() {
        /**
         * Only ThrottlingException and InternalServiceError are expected to be retryable, and only
         * InternalServiceError is expected to be a server error.
         */
        val cases = listOf(
            ConflictException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, null) },
            AccessDeniedException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, null) },
            ResourceNotFoundException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, null) },
            ValidationException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, null) },
            ServiceQuotaExceededException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, null) },
            ThrottlingException { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Client, true) },
            InternalServiceError { message = "m" }.let { Case(it, it.copy(), it.copy { message = "n" }, ErrorType.Server, true) },
        )
        for (case in cases) {
            val name = case.built::class.simpleName
            assertEquals(case.built, case.copy)
            assertEquals(case.built.hashCode(), case.copy.hashCode())
            assertNotEquals(case.built, case.changed)
            // Only the changed copy is printed, which shows that copy { message = "n" } replaced
            // the message, for example ConflictException(message=n).
            assertEquals("$name(message=n)", case.changed.toString())
            for (ex in listOf(case.built, case.changed)) {
                val attributes = ex.sdkErrorMetadata.attributes
                assertEquals(case.type, attributes[ServiceErrorMetadata.ErrorType], "$name")
                assertEquals(case.retryable, attributes[ErrorMetadata.Retryable], "$name")
                // The throttling flag is checked only for retryable cases: it must be true for
                // ThrottlingException and false for InternalServiceError.
                if (case.retryable != null) assertEquals(ex is ThrottlingException, attributes[ErrorMetadata.ThrottlingError], "$name")
            }
        }
    }

    @Test
    fun valuesAreBuiltCopiedEqualByContentAndPrintedRedacted() {
        val sample = SampleRequest { body = byteArrayOf(1, 2); jobArn = "job"; trajectoryId = "t" }
        assertEquals(sample, SampleRequest { body = byteArrayOf(1, 2); jobArn = "job"; trajectoryId = "t" })
        // A copy holding a new but equal byte array must hash the same, so hashing goes by the
        // array's content rather than its identity.
        assertEquals(sample.hashCode(), sample.copy { body = byteArrayOf(1, 2) }.hashCode())
        assertNotEquals(sample, sample.copy { body = null })
        // The body prints as a redaction marker, while jobArn and trajectoryId appear as set,
        // joined by commas with no spaces.
        assertEquals("SampleRequest(body=*** Sensitive Data Redacted ***,jobArn=job,trajectoryId=t)", sample.toString())

        val streamRequest = SampleWithResponseStreamRequest { body = byteArrayOf(3); jobArn = "job" }
        assertEquals(streamRequest, streamRequest.copy { body = byteArrayOf(3) })
        assertNotEquals(streamRequest, streamRequest.copy { trajectoryId = "t" })
        assertEquals("SampleWithResponseStreamRequest(body=*** Sensitive Data Redacted ***,jobArn=job,trajectoryId=null)", streamRequest.toString())

        val response = SampleResponse { body = byteArrayOf(4); contentType = "text/plain" }
        assertEquals(response, response.copy { body = byteArrayOf(4) })
        assertEquals("SampleResponse(body=*** Sensitive Data Redacted ***,contentType=text/plain)", response.toString())
        // Building a SampleResponse with no body is expected to throw IllegalArgumentException,
        // unlike the streaming response below, which builds without a body.
        assertFailsWith<IllegalArgumentException> { SampleResponse { contentType = "text/plain" } }

        val streamResponse = SampleWithResponseStreamResponse { contentType = "text/plain" }
        assertEquals(streamResponse, streamResponse.copy())
        // Even with no body, the body field prints the redaction marker rather than null.
        assertEquals("SampleWithResponseStreamResponse(body=*** Sensitive Data Redacted ***,contentType=text/plain)", streamResponse.toString())

        val reward = UpdateRewardRequest { jobArn = "job"; rewards = listOf(0.5); clientToken = "c"; trajectoryId = "t" }
        assertEquals(reward, reward.copy { rewards = listOf(0.5) })
        assertNotEquals(reward, reward.copy { rewards = listOf(0.25) })
        assertEquals("UpdateRewardRequest(clientToken=c,jobArn=job,rewards=[0.5],trajectoryId=t)", reward.toString())

        assertEquals(UpdateRewardResponse {}, UpdateRewardResponse {}.copy())
        assertEquals("UpdateRewardResponse()", UpdateRewardResponse {}.toString())
        assertEquals(CompleteRolloutResponse {}, CompleteRolloutResponse {}.copy())
        assertEquals("CompleteRolloutResponse()", CompleteRolloutResponse {}.toString())
    }

    @Test
    fun completionStatusMatchesExactly() {
        assertEquals(CompletionStatus.Failed, CompletionStatus.fromValue("failed"))
        assertEquals(CompletionStatus.Ready, CompletionStatus.fromValue("ready"))
        // Matching is case-sensitive: "Ready" maps not to Ready but to SdkUnknown, which keeps the
        // original string as its value.
        assertEquals(CompletionStatus.SdkUnknown("Ready"), CompletionStatus.fromValue("Ready"))
        assertEquals("Ready", CompletionStatus.fromValue("Ready").value)
        assertEquals(listOf(CompletionStatus.Failed, CompletionStatus.Ready), CompletionStatus.values())
        // values lists only the two known statuses, in the order Failed then Ready, and never an
        // SdkUnknown case.
        assertFalse(CompletionStatus.values().any { it is CompletionStatus.SdkUnknown })
    }
}
