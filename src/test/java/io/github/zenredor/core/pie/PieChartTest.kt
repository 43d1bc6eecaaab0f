/*
 * Exercises the PieChart overloads through measured text, captured pixels and values captured from
 * the slots. It covers labels placed on a circle, a custom LabelPositionProvider together with the
 * connector it implies, the padding given to hole content, the default connectors, and given
 * colours around a hole.
 */
package io.github.zenredor.core.pie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import kotlin.math.sqrt

class PieChartTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun circularLabelsExtendOutwardsFromTheirSlicesSide() {
        rule.setContent {
            // Two equal slices have their middles at 0° and 180°. The 200 height caps the radius
            // at 100, so the labels' inner sides sit 1.2 × 100 = 120 either side of x 200.
            PieChart(listOf(1f, 1f), Modifier.size(400.dp, 200.dp), label = { BasicText("L$it") })
        }
        val (right, left) = listOf("L0", "L1").map { rule.onNodeWithText(it).getUnclippedBoundsInRoot() }
        assertEquals(200f + 120f, right.left.value, 1f)
        assertEquals(200f - 120f, left.right.value, 1f)
        listOf(right, left).forEach { assertEquals(200f, (it.top + it.bottom).value, 1f) }
    }

    @Test
    fun providerPlacesLabelsWhereConnectorsEnd() {
        val angles = mutableListOf<Float>()
        var connector: LabelConnectorScope? = null
        rule.setContent {
            // The values total 6, so the slices start at -90°, -30° and 90°, with middles at -60°,
            // 30° and 180°. The provider puts each label left of the pie, with its right edge on
            // the pie's leftmost point.
            PieChart(
                listOf(1f, 2f, 3f),
                labelPositionProvider = { angle, radius, size ->
                    angles += angle
                    Offset(-radius - size.width, -size.height / 2f)
                },
                modifier = Modifier.size(300.dp, 200.dp),
                label = { if (it == 2) BasicText("Third") },
                labelConnector = { if (it == 2) connector = this },
            )
        }
        // For label width w the bounds run from -100 - w to 100. Centring them puts the label's
        // middle at 50. The connector's start, on the edge at 180°, and its end both fall on the
        // label's right edge at y 100.
        val label = rule.onNodeWithText("Third").getUnclippedBoundsInRoot()
        assertEquals(50f, (label.left + label.right).value / 2, 1f)
        assertEquals(100f, (label.top + label.bottom).value / 2, 1f)
        listOf(connector!!.startPosition, connector!!.endPosition).forEach {
            assertEquals(0f, (it - Offset(label.right.value, 100f)).getDistance(), 1f)
        }
        // The provider runs at every bisection step, so only the last three calls are checked: the
        // final placement, in slice order. Rounding absorbs float error.
        assertEquals(listOf(-60f, 30f, 180f), angles.takeLast(3).map { Math.round(it).toFloat() })
    }

    @Test
    fun holeContentStaysInsideTheHoleWithItsPadding() {
        rule.setContent {
            PieChart(
                listOf(1f),
                labelPositionProvider = { _, _, _ -> Offset.Zero },
                modifier = Modifier.size(200.dp),
                holeSize = 0.5f,
            ) { Box(Modifier.padding(it).fillMaxSize().testTag("hole")) }
        }
        val hole = rule.onNodeWithTag("hole").getUnclippedBoundsInRoot()
        // Radius 100 gives a hole radius of 50. The padding 50 × (1 − 1/√2) leaves the square
        // inscribed in the hole, 50/√2 either side of the centre.
        listOf(hole.left, hole.top).forEach { assertEquals(100 - 50 / sqrt(2f), it.value, 1f) }
        listOf(hole.right, hole.bottom).forEach { assertEquals(100 + 50 / sqrt(2f), it.value, 1f) }
    }

    @Test
    fun defaultConnectorsRunFromThePieEdgeToTheLabels() {
        rule.setContent { PieChart(listOf(1f, 1f), Modifier.size(240.dp, 300.dp)) }
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        // At radius 100 the pie's edge is at x 20 and 220, and the label anchors at 0 and 240.
        // These samples lie on the black connectors at y 150, and the point 10 above does not.
        listOf(221, 238, 2, 19).forEach { assertEquals(Color.Black, pixels[it, 150]) }
        assertNotEquals(Color.Black, pixels[230, 140])
    }

    @Test
    fun givenColorsFillTheirSlicesAroundTheHole() {
        rule.setContent {
            PieChart(listOf(1f, 3f), listOf(Color.Red, Color.Blue), Modifier.size(240.dp, 200.dp), holeSize = 0.2f)
        }
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        // About centre (120, 100), the ring spans radius 20 to 100. Red fills 12 to 3 o'clock and
        // blue the rest, so pixels just above and below 3 o'clock differ, and the centre is the
        // empty hole.
        assertEquals(Color.Red, pixels[130, 30])
        assertEquals(Color.Red, pixels[190, 95])
        assertEquals(Color.Blue, pixels[110, 30])
        assertEquals(Color.Blue, pixels[190, 105])
        assertEquals(Color.Transparent, pixels[120, 100])
    }
}
