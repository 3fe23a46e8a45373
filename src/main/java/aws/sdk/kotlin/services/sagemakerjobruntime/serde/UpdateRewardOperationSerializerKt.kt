package aws.sdk.kotlin.services.sagemakerjobruntime.serde

import aws.sdk.kotlin.services.sagemakerjobruntime.model.UpdateRewardRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The JSON body of ClientToken, Rewards and TrajectoryId; a member left unset is left out, and the
 * job ARN goes only in its header.
 */
internal fun serializeUpdateRewardOperationBody(context: ExecutionContext, input: UpdateRewardRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val REWARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rewards"))
    val TRAJECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrajectoryId"))
    input.clientToken?.let { serializer.field(CLIENTTOKEN_DESCRIPTOR, it) }
    input.rewards?.let { serializer.field(REWARDS_DESCRIPTOR, it) }
    input.trajectoryId?.let { serializer.field(TRAJECTORYID_DESCRIPTOR, it) }
    return serializer.toByteArray()
}
