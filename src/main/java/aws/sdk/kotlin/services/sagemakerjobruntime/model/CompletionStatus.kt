/*
 * Maps the wire strings "failed" and "ready" to singleton cases. Any other string is kept in an
 * SdkUnknown wrapper rather than rejected.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

public sealed class CompletionStatus {
    public abstract val value: String

    public object Failed : CompletionStatus() {
        override val value: String = "failed"

        override fun toString(): String = "Failed"
    }

    public object Ready : CompletionStatus() {
        override val value: String = "ready"

        override fun toString(): String = "Ready"
    }

    public data class SdkUnknown(override val value: String) : CompletionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Failed" yields SdkUnknown("Failed"), not Failed.
         */
        public fun fromValue(value: String): CompletionStatus = when (value) {
            "failed" -> Failed
            "ready" -> Ready
            else -> SdkUnknown(value)
        }

        public fun values(): List<CompletionStatus> = values

        /**
         * Lists only the known cases, so SdkUnknown values never appear here.
         */
        private val values: List<CompletionStatus> by lazy {
            listOf(
                Failed,
                Ready,
            )
        }
    }
}
