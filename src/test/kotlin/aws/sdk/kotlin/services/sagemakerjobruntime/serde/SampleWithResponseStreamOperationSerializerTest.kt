/*
 * Checks that the streaming sample request is sent to its path, with the job ARN and trajectory id
 * in headers and the raw bytes as its body.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class SampleWithResponseStreamOperationSerializerTest {
    @Test
    fun serializesHeadersBodyAndContentType() {
        val request = SampleWithResponseStreamOperationSerializer().serialize(ExecutionContext(), SampleWithResponseStreamRequest {
            jobArn = "job-1"
            trajectoryId = "t-1"
            body = byteArrayOf(1, 2, 3)
        })
        assertEquals("/sample-with-response-stream", request.url.path.encoded)
        assertEquals("job-1", request.headers["X-Amzn-SageMaker-Job-Arn"])
        assertEquals("t-1", request.headers["X-Amzn-SageMaker-Trajectory-Id"])
        assertContentEquals(byteArrayOf(1, 2, 3), (request.body as HttpBody.Bytes).bytes)
        // The content type is application/octet-stream whether or not a body is present, as the
        // empty case below also checks.
        assertEquals("application/octet-stream", request.headers["Content-Type"])

        val empty = SampleWithResponseStreamOperationSerializer().serialize(ExecutionContext(), SampleWithResponseStreamRequest { jobArn = "job-1" })
        // With the body left unset, the request body is HttpBody.Empty rather than a zero-length
        // byte array.
        assertEquals(HttpBody.Empty, empty.body)
        assertEquals("application/octet-stream", empty.headers["Content-Type"])
    }
}
