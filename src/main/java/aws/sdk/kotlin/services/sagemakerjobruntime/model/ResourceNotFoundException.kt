/*
 * Defines a client-side service error for a missing resource that carries only a message.
 * Instances are made by the companion invoke or by copy, which fill a Builder and pass it to the
 * private constructor. The init block then marks the metadata as a client error. Equality and hash
 * code use only the exact class and the message, so two errors with equal text compare equal.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Indicates that a specified resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    init {
        // Set on every instance, including copies, because each one is created through this
        // constructor.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * Uses only the message, matching equals. A null message hashes to 0.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a new [ResourceNotFoundException] builder initialized with all the properties from the current exception.
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException {
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A human-readable error message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            // Carrying the message over lets copy change only the fields its block assigns.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a null message with an empty string. A message that is already set, even an
            // empty one, is left as it is.
            if (message == null) {
                message = ""
            }
        }
    }
}
