/*
 * Renders a sample donut chart into a PNG file. A 640 × 480 off-screen scene holds a titled
 * ChartLayout. Its content is the circle-labelled PieChart, with generated colours, and its legend
 * lists each name with its value.
 */
package io.github.zenredor.core.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.github.zenredor.core.ChartLayout
import io.github.zenredor.core.pie.PieChart
import org.jetbrains.skia.EncodedImageFormat
import java.io.File

/**
 * Slice i takes its label from pair i, and the hole's text is the sum 42 + 23 + 17 + 11 = 93.
 */
private val fruits = listOf("Apples" to 42f, "Pears" to 23f, "Plums" to 17f, "Cherries" to 11f)

/** Renders a donut chart of a few labelled values into the PNG file named by the first argument. */
public fun main(args: Array<String>) {
    val scene = ImageComposeScene(width = 640, height = 480) {
        ChartLayout(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp),
            title = { BasicText("Fruit sold this week") },
            legend = { BasicText(fruits.joinToString("   ") { (name, value) -> "$name: ${value.toInt()}" }) },
        ) {
            // The trailing lambda is holeContent. With holeSize 0.5 the hole is half the pie's
            // diameter, and the padding it receives keeps the centred text inside the hole.
            PieChart(
                values = fruits.map { it.second },
                modifier = Modifier.padding(16.dp),
                label = { BasicText(fruits[it].first) },
                holeSize = 0.5f,
            ) { padding ->
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    BasicText("93 in all")
                }
            }
        }
    }
    // args[0] must be present, and the !! throws if PNG encoding yields null.
    File(args[0]).writeBytes(scene.render().encodeToData(EncodedImageFormat.PNG)!!.bytes)
    scene.close()
}
