package io.github.zenredor.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.github.zenredor.core.pie.cast

/**
 * A chart with a [title] centred at the top, its [content] centred below it taking the height left,
 * and a [legend] centred at the bottom.
 */
@Composable
public fun ChartLayout(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = `ComposableSingletons$ChartLayoutKt`.emptyTitle.cast(),
    legend: @Composable () -> Unit = `ComposableSingletons$ChartLayoutKt`.emptyLegend.cast(),
    content: @Composable () -> Unit = `ComposableSingletons$ChartLayoutKt`.emptyContent.cast(),
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        title()
        // The weight gives the content box all the height the title and legend leave, so the
        // legend sits at the bottom and the content is centred in the gap.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            content()
        }
        legend()
    }
}
