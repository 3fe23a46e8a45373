package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamResponse
import aws.smithy.kotlin.runtime.content.ByteStream
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for SampleWithResponseStream operation.
 */
internal class SampleWithResponseStreamOperationDeserializer : HttpDeserializer.Streaming<SampleWithResponseStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall): SampleWithResponseStreamResponse {
        val response = call.response
        // An error reply is read whole and thrown as UpdateReward's are; on success the body is
        // handed on unread, to be read as it arrives.
        if (!response.status.isSuccess()) { throwUpdateRewardError(context, call, response.body.readAll()) }
        val builder = SampleWithResponseStreamResponse.Builder()
        builder.body = (response.body as? HttpBody.Stream)?.let { ByteStream(it.source) }
        builder.contentType = response.headers["Content-Type"]
        builder.correctErrors()
        return builder.build()
    }
}
