/*
 * Holds twelve prebuilt composable lambdas in four groups of three. Each group has a label slot
 * that draws nothing, a connector slot that hands its LabelConnectorScope to
 * invokeStraightLineConnector, and a hole slot that draws nothing. Every lambda takes the same
 * path: it records source information, turns its change bits into a shouldExecute decision, and
 * wraps any work in trace start and end calls while a trace runs. When shouldExecute declines, the
 * lambda tells the composer to skip to the group end. Each val is created once with its own key,
 * and every call site that names it shares that single instance.
 */
package io.github.zenredor.core.pie

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Shared composable lambdas used as default slot contents by the pie chart functions:
 * empty labels, straight line label connectors and empty hole content.
 */
internal object `ComposableSingletons$PieChartKt` {
    /**
     * Label slot for the first group. It takes the slice index and draws nothing, so composing it
     * only opens and closes its group. The first shouldExecute argument is false only when changed
     * masked with 0x11 equals 0x10. For changed = 0x10 it is false and the lowest bit passed is 0.
     * Changed = 0x11 or changed = 0 both give true.
     */
    internal val emptyLabelWithProvider: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        key = 662189988,
        block = { index: Int, composer: Composer, changed: Int ->
            sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                // Tracing is checked here and again before the end call, so start and end events
                // only appear while a trace is running. The body between them is empty.
                if (isTraceInProgress()) {
                    // The event carries the same key given to composableLambdaInstance above, the
                    // raw change bits, -1 and a name string. Keeping these keys distinct across
                    // all twelve entries keeps their trace events apart.
                    traceEventStart(
                        662189988,
                        changed,
                        -1,
                        "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$662189988." +
                            "<anonymous> (PieChart.kt:213)",
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When shouldExecute returns false, nothing is emitted and the composer skips past
                // whatever this group already holds.
                composer.skipToGroupEnd()
            }
        },
        tracked = false,
    ).cast()

    /**
     * Connector slot for the first group. Unlike the label and hole slots, it does real work by
     * delegating the connector drawing to invokeStraightLineConnector with the scope it receives.
     */
    internal val straightLineConnectorWithProvider: Function4<LabelConnectorScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1999177054,
            block = {
                    scope: LabelConnectorScope,
                    index: Int,
                    composer: Composer,
                    changed: Int,
                ->
                sourceInformation(composer, "CN(it)214@9198L23:PieChart.kt#q45ulh")
                var dirty = changed
                if (changed and 6 == 0) {
                    // The scope's change bits are computed here only when changed masked with 6 is
                    // zero. Otherwise the caller's bits are kept as they are. Bit 8 selects
                    // composer.changed when clear and composer.changedInstance when set. A
                    // reported change ORs in 4; otherwise 2 is ORed in.
                    dirty = dirty or
                        if (if (changed and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 0x83 != 0x82, dirty and 1)) {
                    // Worked through: changed = 0 with an unchanged scope gives dirty = 2. Since 2
                    // and 0x83 is 2, not 0x82, the first argument is true. Changed = 0x80 with an
                    // unchanged scope gives dirty = 0x82, so the test is false and the lowest bit
                    // is 0, leaving shouldExecute free to skip.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1999177054,
                            dirty,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-1999177054." +
                                "<anonymous> (PieChart.kt:214)",
                        )
                    }

                    // Only the scope's portion of dirty, masked with 0xE, is forwarded, with 0x7
                    // as the final argument. The other value arguments are passed as null, 0L and
                    // null.
                    invokeStraightLineConnector(
                        scope,
                        null,
                        0L,
                        null,
                        composer,
                        dirty and 0xE,
                        0x7,
                    )
                    // Closes the trace event opened above, under the same tracing check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute declines to run the body. The connector content
                    // composed earlier in this group is kept.
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Hole slot for the first group. It receives the box scope and padding and draws nothing. Its
     * test masks changed with 0x81 and compares the result against 0x80. Changed = 0x80 gives
     * false, while changed = 0x81 or 0 gives true.
     */
    internal val emptyHoleContentWithProvider: Function4<BoxScope, PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 632834542,
            block = { scope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int ->
                sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
                if (composer.shouldExecute(changed and 0x81 != 0x80, changed and 1)) {
                    // As in the label slot, start and end events are emitted only when tracing is
                    // active, with no work between them.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            632834542,
                            changed,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$632834542." +
                                "<anonymous> (PieChart.kt:216)",
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Declined execution leaves the hole slot's prior group untouched.
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Label slot for the second group. It has the same empty body and the same 0x11 against 0x10
     * test as emptyLabelWithProvider, with its own key reused in the trace event.
     */
    internal val emptyLabelWithColorsAndProvider: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        key = -1176508223,
        block = { index: Int, composer: Composer, changed: Int ->
            sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1176508223,
                        changed,
                        -1,
                        "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-1176508223." +
                            "<anonymous> (PieChart.kt:285)",
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
        tracked = false,
    ).cast()

    /**
     * Connector slot for the second group. Its change-bit handling and delegation match
     * straightLineConnectorWithProvider; only the key and the recorded source information differ.
     */
    internal val straightLineConnectorWithColorsAndProvider: Function4<LabelConnectorScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 777273919,
            block = {
                    scope: LabelConnectorScope,
                    index: Int,
                    composer: Composer,
                    changed: Int,
                ->
                sourceInformation(composer, "CN(it)286@12899L23:PieChart.kt#q45ulh")
                var dirty = changed
                if (changed and 6 == 0) {
                    // Example: changed = 8 gives 8 and 6 = 0, so the bits are computed. Bit 8 is
                    // set, so changedInstance is asked. If it reports a change, dirty becomes 8 or
                    // 4 = 0xC. Then 0xC and 0x83 is 0, which is not 0x82, so the body is allowed
                    // to run.
                    dirty = dirty or
                        if (if (changed and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 0x83 != 0x82, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            777273919,
                            dirty,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$777273919." +
                                "<anonymous> (PieChart.kt:286)",
                        )
                    }

                    // With dirty = 0xC, the masked value passed on is 0xC. The bit that chose
                    // changedInstance travels together with the scope's change result.
                    invokeStraightLineConnector(
                        scope,
                        null,
                        0L,
                        null,
                        composer,
                        dirty and 0xE,
                        0x7,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping here keeps the connector that was composed before.
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Hole slot for the second group. It uses the same 0x81 against 0x80 test and the same empty
     * body as emptyHoleContentWithProvider.
     */
    internal val emptyHoleContentWithColorsAndProvider: Function4<BoxScope, PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 621148811,
            block = { scope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int ->
                sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
                if (composer.shouldExecute(changed and 0x81 != 0x80, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            621148811,
                            changed,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$621148811." +
                                "<anonymous> (PieChart.kt:288)",
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Label slot for the third group. It has an empty body, and changed = 0x10 is the only low
     * pattern under 0x11 that yields false.
     */
    internal val emptyLabelOnCircle: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        key = -1828069902,
        block = { index: Int, composer: Composer, changed: Int ->
            sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1828069902,
                        changed,
                        -1,
                        "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-1828069902." +
                            "<anonymous> (PieChart.kt:446)",
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
        tracked = false,
    ).cast()

    /**
     * Connector slot for the third group. It shares the scope bit calculation and the forwarding
     * of dirty and 0xE with the other connector slots.
     */
    internal val straightLineConnectorOnCircle: Function4<LabelConnectorScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1526996592,
            block = {
                    scope: LabelConnectorScope,
                    index: Int,
                    composer: Composer,
                    changed: Int,
                ->
                sourceInformation(composer, "CN(it)447@20458L23:PieChart.kt#q45ulh")
                var dirty = changed
                if (changed and 6 == 0) {
                    // If changed already holds a nonzero value under mask 6, such as 4, this block
                    // is bypassed and dirty equals changed. For changed = 4, the test gives 4 and
                    // 0x83 = 0, so the body runs.
                    dirty = dirty or
                        if (if (changed and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 0x83 != 0x82, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1526996592,
                            dirty,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$1526996592." +
                                "<anonymous> (PieChart.kt:447)",
                        )
                    }

                    // Hands the scope on so the callee draws the straight connector. The trailing
                    // 0x7 is the same in all four connector slots.
                    invokeStraightLineConnector(
                        scope,
                        null,
                        0L,
                        null,
                        composer,
                        dirty and 0xE,
                        0x7,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Hole slot for the third group. It discards both scope and padding and draws nothing.
     */
    internal val emptyHoleContentOnCircle: Function4<BoxScope, PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1338117308,
            block = { scope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int ->
                sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
                if (composer.shouldExecute(changed and 0x81 != 0x80, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1338117308,
                            changed,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$1338117308." +
                                "<anonymous> (PieChart.kt:450)",
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Label slot for the fourth group. It is identical in behavior to the other label slots and
     * differs only by key.
     */
    internal val emptyLabelWithColorsOnCircle: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        key = -590048305,
        block = { index: Int, composer: Composer, changed: Int ->
            sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -590048305,
                        changed,
                        -1,
                        "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-590048305." +
                            "<anonymous> (PieChart.kt:511)",
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
        tracked = false,
    ).cast()

    /**
     * Connector slot for the fourth group. It computes dirty from changed and the scope, then
     * follows the same run-or-skip path as the three other connector slots.
     */
    internal val straightLineConnectorWithColorsOnCircle: Function4<LabelConnectorScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1146058035,
            block = {
                    scope: LabelConnectorScope,
                    index: Int,
                    composer: Composer,
                    changed: Int,
                ->
                sourceInformation(composer, "CN(it)512@23730L23:PieChart.kt#q45ulh")
                var dirty = changed
                if (changed and 6 == 0) {
                    // With changed = 0 and a scope that composer.changed reports as changed, dirty
                    // becomes 4. Since 4 and 0x83 is 0, the body runs.
                    dirty = dirty or
                        if (if (changed and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 0x83 != 0x82, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1146058035,
                            dirty,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-1146058035." +
                                "<anonymous> (PieChart.kt:512)",
                        )
                    }

                    // Receives dirty and 0xE; for the dirty = 4 case above, that passes 4.
                    invokeStraightLineConnector(
                        scope,
                        null,
                        0L,
                        null,
                        composer,
                        dirty and 0xE,
                        0x7,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()

    /**
     * Hole slot for the fourth group. It completes the set with the same empty body and the 0x81
     * against 0x80 test.
     */
    internal val emptyHoleContentWithColorsOnCircle: Function4<BoxScope, PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -673045991,
            block = { scope: BoxScope, padding: PaddingValues, composer: Composer, changed: Int ->
                sourceInformation(composer, "CN(it):PieChart.kt#q45ulh")
                if (composer.shouldExecute(changed and 0x81 != 0x80, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -673045991,
                            changed,
                            -1,
                            "io.github.zenredor.core.pie.ComposableSingletons\$PieChartKt.lambda\$-673045991." +
                                "<anonymous> (PieChart.kt:515)",
                        )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Declined execution here, as in every slot of this object, keeps the prior
                    // group instead of recomposing it.
                    composer.skipToGroupEnd()
                }
            },
            tracked = false,
        ).cast()
}
