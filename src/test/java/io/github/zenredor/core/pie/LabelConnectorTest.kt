/*
 * Draws the straight connector in red between two fixed points, then reads the captured pixels
 * back. The line must cover its span and leave everything outside it unpainted.
 */
package io.github.zenredor.core.pie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

class LabelConnectorTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun straightLineConnectorDrawsFromStartToEnd() {
        // A horizontal span at y 50 from x 10 to 90, in pixels as drawLine takes them.
        val scope = object : LabelConnectorScope {
            override val startPosition = Offset(10f, 50f)
            override val endPosition = Offset(90f, 50f)
        }
        rule.setContent {
            Box(Modifier.size(100.dp)) {
                scope.StraightLineConnector(connectorColor = Color.Red, connectorStroke = Stroke(width = 4f))
            }
        }
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        listOf(12, 50, 88).forEach { assertEquals(Color.Red, pixels[it, 50]) }
        // Pixels 5 beyond either end must stay unpainted, as must one 10 above the line, which is
        // well outside the 4-wide stroke's half-width of 2.
        listOf(5 to 50, 95 to 50, 50 to 40).forEach { (x, y) -> assertNotEquals(Color.Red, pixels[x, y]) }
    }
}
