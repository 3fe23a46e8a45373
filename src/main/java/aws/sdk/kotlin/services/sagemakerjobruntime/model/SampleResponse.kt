/*
 * Holds a sampling result whose byte payload is mandatory and whose content type is optional. The
 * Builder collects values, and build runs the private constructor, which throws
 * IllegalArgumentException if body is still null. copy starts from an existing instance's values.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class SampleResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws here when the builder's body was never set, so every built instance
     * has a non-null array.
     */
    val body: ByteArray = requireNotNull(builder.body) { "A non-null value must be provided for body" }

    val contentType: String? = builder.contentType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SampleResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("SampleResponse(")
        append("body=*** Sensitive Data Redacted ***,")
        append("contentType=$contentType")
        append(")")
    }

    override fun hashCode(): Int {
        // Body is never null, so no null fallback is needed before folding in contentType.
        var result = body.contentHashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SampleResponse

        if (!body.contentEquals(other.body)) return false
        if (contentType != other.contentType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SampleResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: ByteArray? = null

        var contentType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SampleResponse) : this() {
            this.body = x.body
            this.contentType = x.contentType
        }

        @PublishedApi
        internal fun build(): SampleResponse = SampleResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a missing body with an empty array so that a later build does not throw;
            // contentType is left as set.
            if (body == null) body = ByteArray(0)
        }
    }

}
