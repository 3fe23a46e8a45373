// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime), with only the members
// its files call: the DSL marker and the error metadata that each exception's init block sets.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * What is known about an error, by key; the keys are the companion's constants.
 */
public open class ErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val Retryable: String = "Retryable"
        public const val ThrottlingError: String = "ThrottlingError"
    }
}

public class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
    }
}

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
