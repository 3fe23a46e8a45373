/*
 * Builds the POST request for update-reward. The optional job ARN goes in a header, and the body
 * bytes come from serializeUpdateRewardOperationBody.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateReward operation.
 */
public class UpdateRewardOperationSerializer : HttpSerializer.NonStreaming<UpdateRewardRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRewardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-reward"
        input.jobArn?.let {
            builder.headers.append("X-Amzn-SageMaker-Job-Arn", it)
        }
        // The body is always assigned here, unlike the sample serializer, which leaves the body
        // unset when the input has no bytes.
        builder.body = HttpBody.fromBytes(serializeUpdateRewardOperationBody(context, input))
        // application/json is added only for a body that is not Empty, and only if no Content-Type
        // is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
