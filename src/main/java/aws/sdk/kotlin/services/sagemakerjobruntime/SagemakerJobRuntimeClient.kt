package aws.sdk.kotlin.services.sagemakerjobruntime

import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.SampleWithResponseStreamResponse
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest
import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardResponse
import aws.sdk.kotlin.services.sagemakerjobruntime.serde.SampleWithResponseStreamOperationDeserializer
import aws.sdk.kotlin.services.sagemakerjobruntime.serde.SampleWithResponseStreamOperationSerializer
import aws.sdk.kotlin.services.sagemakerjobruntime.serde.UpdateRewardOperationDeserializer
import aws.sdk.kotlin.services.sagemakerjobruntime.serde.UpdateRewardOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpEngine
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends the service's operations to its endpoint at [endpointUrl]. An error reply is thrown as the
 * SagemakerJobRuntimeException that its error code names.
 */
public class SagemakerJobRuntimeClient(endpointUrl: String) {
    private val engine = HttpEngine(endpointUrl)

    public fun updateReward(input: UpdateRewardRequest): UpdateRewardResponse {
        val context = ExecutionContext()
        val call = engine.send(UpdateRewardOperationSerializer().serialize(context, input))
        return UpdateRewardOperationDeserializer().deserialize(context, call, call.response.body.readAll())
    }

    /**
     * The response comes back once the reply's headers have arrived; its body is read as it streams.
     */
    public fun sampleWithResponseStream(input: SampleWithResponseStreamRequest): SampleWithResponseStreamResponse {
        val context = ExecutionContext()
        val call = engine.send(SampleWithResponseStreamOperationSerializer().serialize(context, input))
        return SampleWithResponseStreamOperationDeserializer().deserialize(context, call)
    }
}
