/*
 * Masonry layout that splits the width into equal columns and drops each child into the column
 * that is currently shortest. Items are measured and placed in order, and each column height grows
 * as children are added.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

/**
 * 瀑布流：每个子项放到当前最矮的一列
 *
 * @param maxColumns 最多列数
 * @param maxColumnWidth 列宽上限：列数不超过 宽度/列宽 向上取整
 */
@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    maxColumns: Int,
    maxColumnWidth: Dp,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val count = minOf(maxColumns, ceil(constraints.maxWidth / maxColumnWidth.toPx()).toInt()).coerceAtLeast(1)
        // Integer division leaves spare pixels unused on the right: 1000 / 3 gives 333 px columns
        // with 1 px left over.
        val columnWidth = constraints.maxWidth / count
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth, minHeight = 0)
        val heights = IntArray(count)
        val placeables = measurables.map { measurable ->
            val column = heights.indices.minBy { heights[it] }
            val placeable = measurable.measure(itemConstraints)
            val y = heights[column]
            heights[column] += placeable.height
            Triple(placeable, column, y)
        }
        // Height is the tallest column, clamped into the constraints.
        layout(constraints.maxWidth, heights.max().coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeables.forEach { (placeable, column, y) ->
                placeable.place(column * columnWidth, y)
            }
        }
    }
}
