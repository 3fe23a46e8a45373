/*
 * Models a throttling error that carries only a message, built from a Builder whose message is
 * handed to SagemakerJobRuntimeException. Construction marks the error metadata as retryable, as a
 * throttling error and as a client error. The companion invoke and copy both fill a Builder with a
 * DSL block and call build. Equality and hashing use the message alone.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ThrottlingException private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    init {
        // All three attributes are set in init, so no path that builds an instance can leave them
        // out.
        sdkErrorMetadata.attributes.set(ErrorMetadata.Retryable, true)
        sdkErrorMetadata.attributes.set(ErrorMetadata.ThrottlingError, true)
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThrottlingException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            // Replaces a null message with an empty string and returns the same builder so calls
            // can be chained.
            if (message == null) message = ""
            return this
        }
    }
}
