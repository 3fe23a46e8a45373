/*
 * Turns an UpdateReward HTTP response into an UpdateRewardResponse that holds no data read from
 * the response. Non-success statuses go to throwUpdateRewardError instead.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for UpdateReward operation.
 */
internal class UpdateRewardOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRewardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRewardResponse {
        val response = call.response
        // isSuccess covers 2xx codes. Because throwUpdateRewardError returns Nothing, any other
        // status, such as 429, never reaches the builder.
        if (!response.status.isSuccess()) { throwUpdateRewardError(context, call, payload) }
        val builder = UpdateRewardResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
