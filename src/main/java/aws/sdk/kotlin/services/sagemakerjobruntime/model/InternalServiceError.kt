/*
 * Defines a server-side service error that carries only a message. The init block marks each
 * instance in its error metadata as retryable, as not throttling and as a server error, so code
 * reading those attributes sees it as a transient fault. Construction goes through the companion
 * invoke or copy, which fill a Builder and hand it to the private constructor. Equality and hash
 * code depend only on the exact class and the message.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * A server-side internal error; marked as retryable and not throttling.
 */
public class InternalServiceError private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    /**
     * All three attributes are set on every instance, including those made by copy, since each one
     * passes through this constructor.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> Unit): InternalServiceError {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("InternalServiceError(")
        append("message=$message")
        append(")")
    }

    /**
     * Hashes the message alone to match equals. A null message gives 0.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServiceError

        if (message != other.message) return false

        return true
    }

    /**
     * Create a new [InternalServiceError] builder initialized with all the properties from the current exception.
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServiceError {
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        // Builder(this) seeds the message, the block may replace it, and build then makes a new
        // instance with its metadata set afresh.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Information about an error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: InternalServiceError) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServiceError = InternalServiceError(this)

        internal fun correctErrors(): Builder = apply {
            // A null message becomes an empty string, so after this runs, build passes non-null
            // text to the superclass.
            if (message == null) {
                message = ""
            }
        }
    }
}
