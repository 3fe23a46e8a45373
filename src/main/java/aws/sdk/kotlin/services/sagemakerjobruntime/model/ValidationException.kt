/*
 * Models a service error that carries only a message. The private constructor passes the Builder's
 * message to SagemakerJobRuntimeException and tags the metadata with ErrorType.Client. The
 * companion invoke and copy fill a Builder through a DSL block and call build. equals and hashCode
 * depend on the message only.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ValidationException private constructor(builder: Builder) : SagemakerJobRuntimeException(builder.message) {
    init {
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode, which keeps this consistent
     * with equals when both messages are null.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing error, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
