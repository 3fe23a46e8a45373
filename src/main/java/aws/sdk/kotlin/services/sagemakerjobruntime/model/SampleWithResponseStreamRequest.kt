/*
 * Carries input for the streaming variant of the sampling call, with the same three nullable
 * fields and behaviour as SampleRequest. Instances come from the companion invoke block or from
 * copy, both of which fill a Builder and call build. Nothing is validated, so every field may be
 * null. Equality and hashing use the payload's contents, and toString masks it.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class SampleWithResponseStreamRequest private constructor(builder: Builder) {
    val body: ByteArray? = builder.body

    val jobArn: String? = builder.jobArn

    val trajectoryId: String? = builder.trajectoryId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SampleWithResponseStreamRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("SampleWithResponseStreamRequest(")
        append("body=*** Sensitive Data Redacted ***,")
        append("jobArn=$jobArn,")
        append("trajectoryId=$trajectoryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = body?.contentHashCode() ?: 0
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (trajectoryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SampleWithResponseStreamRequest

        if (body != null) {
            if (other.body == null) return false
            if (!body.contentEquals(other.body)) return false
        } else if (other.body != null) return false
        if (jobArn != other.jobArn) return false
        if (trajectoryId != other.trajectoryId) return false

        return true
    }

    /**
     * Builder(this) copies the body reference, not the array, so the copy and the original share
     * one ByteArray unless the block replaces it.
     */
    inline fun copy(block: Builder.() -> Unit = {}): SampleWithResponseStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: ByteArray? = null

        var jobArn: String? = null

        var trajectoryId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SampleWithResponseStreamRequest) : this() {
            this.body = x.body
            this.jobArn = x.jobArn
            this.trajectoryId = x.trajectoryId
        }

        @PublishedApi
        internal fun build(): SampleWithResponseStreamRequest = SampleWithResponseStreamRequest(this)

        // Makes no changes, since no field here is required.
        internal fun correctErrors(): Builder = apply {}
    }

}
