package io.github.zenredor.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty composable content lambdas used as defaults by ChartLayout.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChartLayoutKt` {
    val `lambda$1358801607`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1358801607,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
    val `lambda$1524472982`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1524472982,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
    val `lambda$-559193880`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -559193880,
        false,
        { _: Composer, _: Int -> },
    ) as Function2<Composer, Int, Unit>
}
