/*
 * Models a response with no properties: the companion invoke and copy each run the DSL block once
 * on a Builder and then call build. With no state to compare, any two instances are equal, all
 * share the class's hash code, and toString always prints the class name with empty parentheses.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

public class CompleteRolloutResponse private constructor(builder: Builder) {

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> Unit): CompleteRolloutResponse {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): String = buildString {
        append("CompleteRolloutResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): CompleteRolloutResponse {
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CompleteRolloutResponse) : this()

        @PublishedApi
        internal fun build(): CompleteRolloutResponse = CompleteRolloutResponse(this)

        /**
         * There are no fields to repair, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
