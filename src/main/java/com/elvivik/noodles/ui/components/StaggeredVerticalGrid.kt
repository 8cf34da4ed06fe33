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
 * @param maxColumns 最多列数（[columns] 未给时即列数）
 * @param maxColumnWidth 列宽上限，> 0 时列数不超过 宽度/列宽 向上取整
 * @param horizontalSpacing 列间距
 */
@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    maxColumns: Int = 3,
    maxColumnWidth: Dp = 0.dp,
    columns: Int = maxColumns,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val spacing = horizontalSpacing.roundToPx()
        val byWidth = if (maxColumnWidth > 0.dp && constraints.hasBoundedWidth) {
            ceil(constraints.maxWidth.toDouble() / maxColumnWidth.toPx()).toInt()
        } else Int.MAX_VALUE
        val count = minOf(columns, byWidth).coerceAtLeast(1)
        val columnWidth = ((constraints.maxWidth - spacing * (count - 1)) / count).coerceAtLeast(0)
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
                placeable.place(column * (columnWidth + spacing), y)
            }
        }
    }
}
