/*
 * Holds the input for a reward update: an optional client token, job ARN, list of reward scores
 * and trajectory identifier, each read from a Builder when the private constructor runs. Callers
 * fill the Builder through the companion invoke or copy, then build. No field is required or
 * checked here, since correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRewardRequest private constructor(builder: Builder) {

    /**
     * Used to detect duplicate requests and make the operation idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The ARN of the training job that you're sending reward updates to.
     */
    public val jobArn: kotlin.String? = builder.jobArn

    /**
     * The list of reward scores to send back to the training job.
     */
    public val rewards: List<Double>? = builder.rewards

    /**
     * The identifier of the trajectory that the rewards in this request belong to.
     */
    public val trajectoryId: kotlin.String? = builder.trajectoryId

    override fun toString(): String = buildString {
        append("UpdateRewardRequest(")
        append("clientToken=$clientToken,")
        append("jobArn=$jobArn,")
        append("rewards=$rewards,")
        append("trajectoryId=$trajectoryId")
        append(")")
    }

    /**
     * Combines the four fields as result = 31 * result + hash, with a null field counting as 0.
     * For example, if only jobArn is set and its hash is h, the result is 31 * 31 * h = 961 * h.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (trajectoryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, then compares field by field. Rewards compare by list
        // equality, so equal scores in the same order count as equal.
        if (other == null || this::class != other::class) return false

        other as UpdateRewardRequest

        if (clientToken != other.clientToken) return false
        if (jobArn != other.jobArn) return false
        if (rewards != other.rewards) return false
        if (trajectoryId != other.trajectoryId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRewardRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var clientToken: kotlin.String? = null

        public var jobArn: kotlin.String? = null

        public var rewards: List<Double>? = null

        public var trajectoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRewardRequest) : this() {
            this.clientToken = x.clientToken
            this.jobArn = x.jobArn
            // Assigns the same list object, so a copy and its source share the rewards list until
            // one of them is given a new list.
            this.rewards = x.rewards
            this.trajectoryId = x.trajectoryId
        }

        @PublishedApi
        internal fun build(): UpdateRewardRequest = UpdateRewardRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRewardRequest = Builder().apply(block).build()
    }
}
