package io.github.zenredor.core.pie

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Places the label of a pie chart's slice.
 */
public fun interface LabelPositionProvider {
    /**
     * Gives the top-left corner of a label of [labelSize], relative to the pie's centre, for the slice whose
     * middle is at [angle] (degrees, clockwise from 3 o'clock) of a pie of [radius].
     */
    public fun labelPosition(angle: Float, radius: Float, labelSize: IntSize): Offset
}

/**
 * A pie chart as the [PieChart] that takes colours, with one distinct generated colour a slice.
 */
@Composable
public fun PieChart(
    values: List<Float>,
    labelPositionProvider: LabelPositionProvider,
    modifier: Modifier = Modifier,
    label: @Composable (Int) -> Unit = `ComposableSingletons$PieChartKt`.emptyLabelWithProvider.cast(),
    labelConnector: @Composable LabelConnectorScope.(Int) -> Unit =
        `ComposableSingletons$PieChartKt`.straightLineConnectorWithProvider.cast(),
    holeSize: Float = 0f,
    holeContent: @Composable BoxScope.(PaddingValues) -> Unit =
        `ComposableSingletons$PieChartKt`.emptyHoleContentWithProvider.cast(),
) {
    PieChart(
        values,
        generatedColors(values.size),
        labelPositionProvider,
        modifier,
        label,
        labelConnector,
        holeSize,
        holeContent,
    )
}

/**
 * A pie chart, or a donut chart when [holeSize] is above 0.
 *
 * Slice i spans 360° × values[i] / the sum of [values], the first starting at 12 o'clock, clockwise, filled in
 * colors[i]. The hole's diameter is [holeSize] × the pie's. [label] is composed for each slice and placed where
 * [labelPositionProvider] says; [labelConnector] is called for each slice with a start on the pie's edge at the
 * slice's middle and an end at the middle of the label's side facing the pie, in the coordinates of a box that
 * covers the chart. [holeContent] runs in a box the size of the hole, handed the padding that keeps a square of
 * content inside it. The pie takes the largest diameter at which it and all labels fit, and the whole stands centred.
 */
@Composable
public fun PieChart(
    values: List<Float>,
    colors: List<Color>,
    labelPositionProvider: LabelPositionProvider,
    modifier: Modifier = Modifier,
    label: @Composable (Int) -> Unit = `ComposableSingletons$PieChartKt`.emptyLabelWithColorsAndProvider.cast(),
    labelConnector: @Composable LabelConnectorScope.(Int) -> Unit =
        `ComposableSingletons$PieChartKt`.straightLineConnectorWithColorsAndProvider.cast(),
    holeSize: Float = 0f,
    holeContent: @Composable BoxScope.(PaddingValues) -> Unit =
        `ComposableSingletons$PieChartKt`.emptyHoleContentWithColorsAndProvider.cast(),
) {
    val total = values.sum()
    // -90° is 12 o'clock, as angles run clockwise from 3 o'clock with y growing down. startAngles
    // has one more entry than values and ends at 270°; e.g. values 1, 3 give -90, 0, 270.
    val startAngles = values.runningFold(-90f) { angle, value -> angle + 360f * value / total }
    // Slice i's middle; for values 1, 3 these are -45° and 135°.
    val middleAngles = values.indices.map { (startAngles[it] + startAngles[it + 1]) / 2f }
    SubcomposeLayout(modifier) { constraints ->
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()
        // Labels are measured first, with no minimum size, since the radius depends on their
        // sizes. Each sits in a Box so there is exactly one measurable per slice, even for a label
        // that emits nothing, keeping labels[i] on slice i.
        val labels = subcompose(PieSlot.Labels) { values.indices.forEach { Box { label(it) } } }
            .map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val labelSizes = labels.map { IntSize(it.width, it.height) }
        fun labelPositions(radius: Float) = middleAngles.mapIndexed { i, angle ->
            labelPositionProvider.labelPosition(angle, radius, labelSizes[i])
        }
        // The bounds of the pie and its labels, relative to the pie's centre.
        fun bounds(radius: Float) = labelPositions(radius).foldIndexed(Rect(Offset.Zero, radius)) { i, b, p ->
            Rect(
                minOf(b.left, p.x),
                minOf(b.top, p.y),
                maxOf(b.right, p.x + labelSizes[i].width),
                maxOf(b.bottom, p.y + labelSizes[i].height),
            )
        }
        // The largest radius at which the pie and its labels fit, by bisection.
        var radius = 0f
        // The pie alone is 2 × radius across, so the radius never exceeds half the smaller side.
        var step = minOf(width, height) / 2f
        // 32 halvings leave a step of half the smaller side ÷ 2^32, far below a pixel.
        repeat(32) {
            val b = bounds(radius + step)
            // The radius only grows by a step whose bounds were tested, so the final radius always
            // fits, or is 0. A provider whose bounds don't grow with the radius still gets a
            // fitting radius, though maybe not the largest.
            if (b.width <= width && b.height <= height) radius += step
            step /= 2f
        }
        // Centres the bounds of pie and labels together, not the pie; e.g. labels only on the
        // right push the pie left.
        val center = Offset(width / 2f, height / 2f) - bounds(radius).center
        val positions = labelPositions(radius).map { center + it }
        val holeRadius = radius * holeSize
        // Arcs and connectors share one slot measured to the full size, so connector positions are
        // in the coordinates of the whole chart.
        val background = subcompose(PieSlot.Background) {
            Canvas(Modifier) {
                val ring = radius - holeRadius
                // A donut is a stroke of width ring along the ring's middle circle, covering
                // holeRadius to radius; e.g. radius 100, holeSize 0.5 gives a 50 px stroke on a
                // circle of radius 75.
                val arcRadius = if (holeSize > 0f) radius - ring / 2f else radius
                values.indices.forEach {
                    drawArc(
                        color = colors[it],
                        startAngle = startAngles[it],
                        sweepAngle = startAngles[it + 1] - startAngles[it],
                        useCenter = holeSize <= 0f,
                        topLeft = center - Offset(arcRadius, arcRadius),
                        size = Size(2 * arcRadius, 2 * arcRadius),
                        style = if (holeSize > 0f) Stroke(width = ring) else Fill,
                    )
                }
            }
            values.indices.forEach {
                val size = labelSizes[it]
                // A label counts as right of centre by its middle; the connector then ends at its
                // left edge, otherwise at its right edge, halfway down.
                val rightOfCenter = positions[it].x + size.width / 2f > center.x
                val end = positions[it] + Offset(if (rightOfCenter) 0f else size.width.toFloat(), size.height / 2f)
                labelConnector(PieLabelConnectorScope(center + pointOnCircle(middleAngles[it], radius), end), it)
            }
        }.map { it.measure(Constraints.fixed(constraints.maxWidth, constraints.maxHeight)) }
        // Without a hole, holeContent is never composed.
        val hole = if (holeSize > 0f) {
            val holeDiameter = (2 * holeRadius).roundToInt()
            subcompose(PieSlot.Hole) {
                // An inset of r(1 − 1/√2) on each side leaves a square of side r√2, the largest
                // inside the circle; e.g. r = 50 px gives about 14.6 px.
                Box { holeContent(PaddingValues((holeRadius * (1 - 1 / sqrt(2f))).toDp())) }
            }.map { it.measure(Constraints.fixed(holeDiameter, holeDiameter)) }
        } else {
            emptyList()
        }
        layout(constraints.maxWidth, constraints.maxHeight) {
            // Placement order sets drawing order: labels above arcs and connectors, hole content
            // on top.
            background.forEach { it.place(0, 0) }
            labels.forEachIndexed { i, placeable ->
                placeable.place(positions[i].x.roundToInt(), positions[i].y.roundToInt())
            }
            hole.forEach { it.place((center.x - holeRadius).roundToInt(), (center.y - holeRadius).roundToInt()) }
        }
    }
}

/**
 * A pie chart as the [PieChart] that places its labels on a circle, with one distinct generated colour a slice.
 */
@Composable
public fun PieChart(
    values: List<Float>,
    modifier: Modifier = Modifier,
    label: @Composable (Int) -> Unit = `ComposableSingletons$PieChartKt`.emptyLabelOnCircle.cast(),
    labelConnector: @Composable LabelConnectorScope.(Int) -> Unit =
        `ComposableSingletons$PieChartKt`.straightLineConnectorOnCircle.cast(),
    labelSpacing: Float = 1.2f,
    holeSize: Float = 0f,
    holeContent: @Composable BoxScope.(PaddingValues) -> Unit =
        `ComposableSingletons$PieChartKt`.emptyHoleContentOnCircle.cast(),
) {
    PieChart(
        values,
        generatedColors(values.size),
        modifier,
        label,
        labelConnector,
        labelSpacing,
        holeSize,
        holeContent,
    )
}

/**
 * A pie chart as the [PieChart] that takes a [LabelPositionProvider], with its labels placed on a circle: the middle
 * of a label's side that faces the pie sits at [labelSpacing] × the radius from the centre, along its slice's middle;
 * labels right of the centre extend to the right, the others to the left.
 */
@Composable
public fun PieChart(
    values: List<Float>,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    label: @Composable (Int) -> Unit = `ComposableSingletons$PieChartKt`.emptyLabelWithColorsOnCircle.cast(),
    labelConnector: @Composable LabelConnectorScope.(Int) -> Unit =
        `ComposableSingletons$PieChartKt`.straightLineConnectorWithColorsOnCircle.cast(),
    labelSpacing: Float = 1.2f,
    holeSize: Float = 0f,
    holeContent: @Composable BoxScope.(PaddingValues) -> Unit =
        `ComposableSingletons$PieChartKt`.emptyHoleContentWithColorsOnCircle.cast(),
) {
    val labelPositionProvider = LabelPositionProvider { angle, radius, labelSize ->
        val anchor = pointOnCircle(angle, labelSpacing * radius)
        // Labels right of the centre start at the anchor, the others end at it, vertically centred
        // on it. An anchor at exactly x = 0 counts as left. E.g. angle 0, radius 100, spacing 1.2
        // puts the anchor at (120, 0).
        Offset(if (anchor.x > 0f) anchor.x else anchor.x - labelSize.width, anchor.y - labelSize.height / 2f)
    }
    PieChart(values, colors, labelPositionProvider, modifier, label, labelConnector, holeSize, holeContent)
}

/**
 * Each subcompose call takes its own slot id, so its content is kept apart from the others across
 * layouts.
 */
private enum class PieSlot { Labels, Background, Hole }

private data class PieLabelConnectorScope(
    override val startPosition: Offset,
    override val endPosition: Offset,
) : LabelConnectorScope

/**
 * Hues are evenly spaced; e.g. 4 slices get 0, 90, 180, 270, so the first and last never match. A
 * count of 0 gives an empty list and divides nothing.
 */
private fun generatedColors(count: Int): List<Color> = List(count) { Color.hsv(360f * it / count, 0.65f, 0.85f) }

/**
 * Degrees clockwise from 3 o'clock, as y grows down; e.g. -90 gives (0, -radius), straight up.
 */
private fun pointOnCircle(angle: Float, radius: Float): Offset {
    val radians = Math.toRadians(angle.toDouble())
    return Offset((cos(radians) * radius).toFloat(), (sin(radians) * radius).toFloat())
}
