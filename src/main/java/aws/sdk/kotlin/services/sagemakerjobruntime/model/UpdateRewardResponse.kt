/*
 * An empty result type with no fields. The Builder exists only so that invoke and copy follow the
 * same DSL pattern as the other models.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRewardResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("UpdateRewardResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the class's own hash code. This matches equals, which treats any
     * two instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRewardResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        // Reads nothing from the source, since there are no fields to carry over.
        @PublishedApi
        internal constructor(x: UpdateRewardResponse) : this()

        @PublishedApi
        internal fun build(): UpdateRewardResponse = UpdateRewardResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRewardResponse = Builder().apply(block).build()
    }
}
