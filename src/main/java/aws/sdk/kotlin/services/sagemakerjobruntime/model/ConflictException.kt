/*
 * Defines a client-side service error that carries only a message. Instances come from the
 * companion invoke or from copy, which fill a Builder and pass it to the private constructor. The
 * init block then tags the error metadata as a client error. Equality and hash code depend only on
 * the exact class and the message, so two conflicts with the same text compare equal.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

public class ConflictException private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    init {
        // Runs for every instance, copies included, because copy also goes through the private
        // constructor.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> Unit): ConflictException {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode extension, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a new [ConflictException] builder initialized with all the properties from the current exception.
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): ConflictException {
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
        internal constructor(x: ConflictException) : this() {
            // Seeding the message lets the copy block override only what it sets.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Turns a missing message into an empty string. After this runs, the message is never
         * null.
         */
        internal fun correctErrors(): Builder = apply {
            if (message == null) {
                message = ""
            }
        }
    }
}
