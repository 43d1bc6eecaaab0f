/*
 * Checks ChartLayout through the bounds of its text nodes: title, content and legend must stack
 * from top to bottom and be centred across the width, and the layout must still compose when every
 * slot is left at its default.
 */
package io.github.zenredor.core

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class ChartLayoutTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun stacksTitleContentAndLegendCentred() {
        rule.setContent {
            ChartLayout(
                modifier = Modifier.size(300.dp),
                title = { BasicText("Title") },
                legend = { BasicText("Legend") },
            ) {
                BasicText("Content")
            }
        }
        // Destructuring keeps the list's order, so title, content and legend receive the bounds of
        // the matching string.
        val (title, content, legend) = listOf("Title", "Content", "Legend").map {
            rule.onNodeWithText(it).getUnclippedBoundsInRoot()
        }
        assertEquals(0.dp, title.top)
        assertTrue(title.bottom <= content.top && content.bottom <= legend.top)
        assertEquals(300.dp, legend.bottom)
        // Each side is twice a midpoint, so this checks that the content's middle lies within half
        // a dp of the middle of the gap between title and legend.
        assertEquals((title.bottom + legend.top).value, (content.top + content.bottom).value, 1f)
        listOf(title, content, legend).forEach { assertEquals(150f, (it.left + it.right).value / 2, 0.5f) }
    }

    @Test
    fun defaultSlotsCompose() {
        rule.setContent { ChartLayout(Modifier.size(10.dp)) }
        // With all slots empty, only the size modifier gives the root its extent, so its right
        // edge lands at 10 dp.
        assertEquals(10.dp, rule.onRoot().getUnclippedBoundsInRoot().right)
    }
}
