/*
 * Builds the POST request for the sample-with-response-stream call. The optional job ARN and
 * trajectory ID go into headers, and the optional raw bytes become the request body.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for SampleWithResponseStream operation.
 */
internal class SampleWithResponseStreamOperationSerializer : HttpSerializer.NonStreaming<SampleWithResponseStreamRequest> {
    override fun serialize(context: ExecutionContext, input: SampleWithResponseStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/sample-with-response-stream"
        // A null identifier is left out entirely instead of being sent as an empty header.
        input.jobArn?.let {
            builder.headers.append("X-Amzn-SageMaker-Job-Arn", it)
        }
        input.trajectoryId?.let {
            builder.headers.append("X-Amzn-SageMaker-Trajectory-Id", it)
        }
        // The bytes are sent exactly as given, with no JSON wrapping.
        input.body?.also { builder.body = HttpBody.fromBytes(it) }
        // setMissing keeps any Content-Type already set on the builder and adds octet-stream only
        // when none is present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/octet-stream")
        if (input.body == null) builder.headers.setMissing("Content-Type", "application/octet-stream")
        return builder
    }
}
