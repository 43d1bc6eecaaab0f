/*
 * Builds three do-nothing composable lambdas once, as fields of a singleton, through
 * composableLambdaInstance with tracking turned off, and casts each to a plain function of
 * Composer and Int.
 */
package io.github.zenredor.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty composable content lambdas used as defaults by ChartLayout.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChartLayoutKt` {
    /**
     * Each body ignores both its Composer and its Int argument, so calling it draws nothing.
     */
    val emptyTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1358801607,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
    val emptyLegend: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1524472982,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
    val emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -559193880,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
}
