// The README's example: run it against the job runtime stand-in (or the service) with the endpoint
// URL and a job ARN that it serves.
import aws.sdk.kotlin.services.sagemakerjobruntime.SagemakerJobRuntimeClient
import aws.sdk.kotlin.services.sagemakerjobruntime.model.SagemakerJobRuntimeException
import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest

fun main(args: Array<String>) {
    // Anything other than exactly two arguments throws IllegalArgumentException with the usage
    // text, before the client is created.
    require(args.size == 2) { "Usage: ENDPOINT_URL JOB_ARN" }
    val (endpointUrl, jobArn) = args
    val client = SagemakerJobRuntimeClient(endpointUrl)

    // Posts two rewards for one trajectory; the client token goes in the JSON body with the other
    // fields, and the job ARN goes in a header.
    val response = client.updateReward(UpdateRewardRequest {
        this.jobArn = jobArn
        trajectoryId = "trajectory-1"
        clientToken = "token-1"
        rewards = listOf(0.25, 1.0)
    })
    println("updateReward: $response")

    val sample = client.sampleWithResponseStream(SampleWithResponseStreamRequest {
        this.jobArn = jobArn
        trajectoryId = "trajectory-1"
        body = "Tell me a short story about a robot.".encodeToByteArray()
    })
    println("sampleWithResponseStream: $sample")
    val buffer = ByteArray(1024)
    while (true) {
        // Reads up to 1024 bytes at a time from the streamed body as they arrive; the !! assumes
        // the response carries a body.
        val count = sample.body!!.read(buffer)
        // A negative count ends the loop; any other count is the number of leading bytes of buffer
        // that this read filled.
        if (count < 0) break
        println("  received: ${buffer.decodeToString(0, count)}")
    }

    try {
        client.updateReward(UpdateRewardRequest {
            // The suffix produces an ARN that the endpoint does not serve, so the error reply
            // surfaces as a SagemakerJobRuntimeException that is caught and printed.
            this.jobArn = "$jobArn-not-served"
            trajectoryId = "trajectory-1"
            rewards = listOf(0.5)
        })
    } catch (e: SagemakerJobRuntimeException) {
        println("updateReward for a job not served: $e")
    }
}
