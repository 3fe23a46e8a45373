/*
 * Models the service's access-denied error as an exception whose only state is its message, built
 * through a DSL builder. The companion invoke and copy both run a block on a Builder and call
 * build, which hands the builder to the private constructor; the init block then marks the error
 * as a client error in its metadata. Equality, hashing and toString go by the message alone. A
 * deserializer can call correctErrors before build to replace a null message with an empty string.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * The caller is not allowed to perform the action.
 */
public class AccessDeniedException private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means this never equals a different exception type that
        // carries the same message.
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a new [AccessDeniedException] builder initialized with all the properties from the current exception.
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): AccessDeniedException {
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
        internal constructor(x: AccessDeniedException) : this() {
            // The copy starts from the existing message, so a copy block that sets nothing yields
            // an equal exception.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {
            if (message == null) {
                message = ""
            }
        }
    }
}
