package com.elvivik.noodles.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

/**
 * 瀑布流：每个子项放到当前最矮的一列
 *
 * @param maxColumns 最多列数
 * @param maxColumnWidth 列宽上限，> 0 时列数不超过 宽度/列宽 向上取整
 */
@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    maxColumns: Int = 3,
    maxColumnWidth: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val byWidth = if (maxColumnWidth > 0.dp && constraints.hasBoundedWidth) {
            ceil(constraints.maxWidth.toDouble() / maxColumnWidth.toPx()).toInt()
        } else Int.MAX_VALUE
        val count = minOf(maxColumns, byWidth).coerceAtLeast(1)
        val columnWidth = (constraints.maxWidth / count).coerceAtLeast(0)
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth, minHeight = 0)
        val heights = IntArray(count)
        val placeables = measurables.map { measurable ->
            val column = heights.indices.minByOrNull { heights[it] } ?: 0
            val placeable = measurable.measure(itemConstraints)
            val y = heights[column]
            heights[column] += placeable.height
            Triple(placeable, column, y)
        }
        val height = (heights.maxOrNull() ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(constraints.maxWidth, height) {
            placeables.forEach { (placeable, column, y) ->
                placeable.place(column * columnWidth, y)
            }
        }
    }
}
