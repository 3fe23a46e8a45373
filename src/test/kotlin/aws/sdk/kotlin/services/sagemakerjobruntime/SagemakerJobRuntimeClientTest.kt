package aws.sdk.kotlin.services.sagemakerjobruntime

import aws.sdk.kotlin.services.sagemakerjobruntime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardResponse
import aws.sdk.kotlin.services.sagemakerjobruntime.model.ValidationException
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import standin.JobRuntimeStandIn

class SagemakerJobRuntimeClientTest {
    private val received = mutableListOf<String>()
    private val standIn = JobRuntimeStandIn(0, setOf("job-1")) { received += it }.start()
    private val client = SagemakerJobRuntimeClient(standIn.endpointUrl)

    @AfterTest
    fun stop() = standIn.stop()

    @Test
    fun updateRewardReachesTheJob() {
        val response = client.updateReward(UpdateRewardRequest {
            jobArn = "job-1"
            trajectoryId = "t-1"
            clientToken = "c-1"
            rewards = listOf(0.5, 1.0)
        })
        assertEquals(UpdateRewardResponse {}, response)
        assertEquals(listOf("job=job-1 trajectory=t-1 clientToken=c-1 rewards=[0.5, 1.0]"), received)
    }

    @Test
    fun sampleWithResponseStreamStreamsTheReplyBack() {
        val text = "a sample that comes back in several chunks"
        val response = client.sampleWithResponseStream(SampleWithResponseStreamRequest {
            jobArn = "job-1"
            trajectoryId = "t-1"
            body = text.encodeToByteArray()
        })
        assertEquals("application/octet-stream", response.contentType)
        assertEquals(text, response.body!!.toByteArray().decodeToString())
    }

    @Test
    fun errorRepliesReachTheCallerAsTypedExceptions() {
        val notServed = assertFailsWith<ResourceNotFoundException> {
            client.updateReward(UpdateRewardRequest { jobArn = "job-2"; rewards = listOf(1.0) })
        }
        assertEquals("No training job job-2 is served", notServed.message)
        assertFailsWith<ValidationException> {
            // A request with no jobArn is expected to fail as a ValidationException, thrown on the
            // streaming deserializer's error path before any body is handed back.
            client.sampleWithResponseStream(SampleWithResponseStreamRequest { body = byteArrayOf(1) })
        }
    }
}
