package io.github.zenredor.core.pie

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The geometry a label connector draws with, in the connector's own coordinates.
 */
public interface LabelConnectorScope {
    /** Where the connector starts: at the slice. */
    public val startPosition: Offset

    /** Where the connector ends: at the label. */
    public val endPosition: Offset
}

private val DefaultConnectorColor = Color.Black
/**
 * A Stroke width is in pixels, not dp, so the default line is 2 px thick at any density.
 */
private val DefaultConnectorStroke = Stroke(width = 2f)

/**
 * Draws one straight line from [LabelConnectorScope.startPosition] to [LabelConnectorScope.endPosition]
 * in [connectorColor] and [connectorStroke], in a drawing area that fills its parent with [modifier] applied.
 */
@Composable
public fun LabelConnectorScope.StraightLineConnector(
    modifier: Modifier = Modifier,
    connectorColor: Color = DefaultConnectorColor,
    connectorStroke: Stroke = DefaultConnectorStroke,
) {
    // The canvas fills its parent so that the positions, which are in the parent's coordinates,
    // land where they were computed.
    Canvas(modifier.fillMaxSize()) {
        // Only the stroke's width, cap and path effect carry over; its join and miter limit play
        // no part in a single line.
        drawLine(
            color = connectorColor,
            start = startPosition,
            end = endPosition,
            strokeWidth = connectorStroke.width,
            cap = connectorStroke.cap,
            pathEffect = connectorStroke.pathEffect,
        )
    }
}

/**
 * The compiled form of [StraightLineConnector] as the slot defaults call it: runs it on [composer].
 * Bits 1, 2 and 4 of [default] mean that [modifier], [connectorColor] (a packed [Color.value]) and
 * [connectorStroke] take their defaults.
 */
internal fun invokeStraightLineConnector(
    scope: LabelConnectorScope,
    modifier: Modifier?,
    connectorColor: Long,
    connectorStroke: Stroke?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // A set bit in default picks that argument's default; e.g. default = 3 keeps only
    // connectorStroke from the arguments.
    val connector: @Composable LabelConnectorScope.() -> Unit = {
        StraightLineConnector(
            modifier = modifier.takeIf { default and 1 == 0 } ?: Modifier,
            connectorColor = if (default and 2 == 0) Color(connectorColor.toULong()) else DefaultConnectorColor,
            connectorStroke = connectorStroke.takeIf { default and 4 == 0 } ?: DefaultConnectorStroke,
        )
    }
    // Called as a Function3 with the scope first, so the caller's composer and change flags reach
    // the composable.
    connector.cast<Function3<LabelConnectorScope, Composer, Int, Unit>>().invoke(scope, composer, changed)
}

/** An unchecked cast: a composable lambda reports arity 2, so `as` to a wider function type would throw. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.cast(): T = this as T
