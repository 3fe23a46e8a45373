/*
 * Holds the input for a sampling call: an optional byte payload, job ARN and trajectory id, all
 * nullable and unchecked. Instances are immutable and are made only through the nested Builder,
 * either with the companion invoke block or with copy, which seeds a Builder from an existing
 * instance and applies overrides before build. Equality and hashing use the payload's contents,
 * and toString masks it.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class SampleRequest private constructor(builder: Builder) {
    val body: ByteArray? = builder.body

    val jobArn: String? = builder.jobArn

    val trajectoryId: String? = builder.trajectoryId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SampleRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("SampleRequest(")
        // The payload is never printed; only the two string fields appear.
        append("body=*** Sensitive Data Redacted ***,")
        append("jobArn=$jobArn,")
        append("trajectoryId=$trajectoryId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null body contributes 0, so three null fields hash to 0; multiplying by 31 folds each
        // later field in order.
        var result = body?.contentHashCode() ?: 0
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (trajectoryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SampleRequest

        // Arrays need contentEquals because == on ByteArray compares references; two null bodies
        // are equal, one null and one non-null are not.
        if (body != null) {
            if (other.body == null) return false
            if (!body.contentEquals(other.body)) return false
        } else if (other.body != null) return false
        if (jobArn != other.jobArn) return false
        if (trajectoryId != other.trajectoryId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SampleRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: ByteArray? = null

        var jobArn: String? = null

        var trajectoryId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SampleRequest) : this() {
            this.body = x.body
            this.jobArn = x.jobArn
            this.trajectoryId = x.trajectoryId
        }

        @PublishedApi
        internal fun build(): SampleRequest = SampleRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }

}
