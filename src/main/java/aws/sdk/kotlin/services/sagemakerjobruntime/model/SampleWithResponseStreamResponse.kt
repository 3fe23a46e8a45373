/*
 * Holds the streaming sampling result: an optional ByteStream body and an optional content type,
 * built through the nested Builder via invoke or copy. Unlike SampleResponse, the body is not
 * required, and no builder step supplies a default.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.ByteStream

class SampleWithResponseStreamResponse private constructor(builder: Builder) {
    val body: ByteStream? = builder.body

    val contentType: String? = builder.contentType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SampleWithResponseStreamResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("SampleWithResponseStreamResponse(")
        append("body=*** Sensitive Data Redacted ***,")
        append("contentType=$contentType")
        append(")")
    }

    override fun hashCode(): Int {
        // Calling hashCode on a nullable receiver yields 0 for null; for a stream it uses the
        // ByteStream object's own hashCode.
        var result = body.hashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SampleWithResponseStreamResponse

        // The streams are compared with == on the stream objects, unlike the array-based models,
        // which use contentEquals.
        if (body != other.body) return false
        if (contentType != other.contentType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SampleWithResponseStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: ByteStream? = null

        var contentType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SampleWithResponseStreamResponse) : this() {
            // copy passes the same ByteStream instance to the new builder, so both responses refer
            // to one stream.
            this.body = x.body
            this.contentType = x.contentType
        }

        @PublishedApi
        internal fun build(): SampleWithResponseStreamResponse = SampleWithResponseStreamResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }

}
