/*
 * Flow layout that measures the header and then the content children in order. It places them left
 * to right and starts a new row when the next child would pass the maximum width.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * 流式排列的标签：[header] 在最前，放不下时换行
 */
@Composable
fun ChipVerticalGrid(
    modifier: Modifier,
    spacing: Dp,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // header is emitted first, so it is always the first measurable and sits at the top left.
    Layout(content = { header(); content() }, modifier = modifier) { measurables, constraints ->
        val spacingPx = spacing.roundToPx()
        // Minimums are dropped so children can be smaller than the grid, while maxWidth is kept so
        // no child is wider than it.
        val itemConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        var x = 0
        var y = 0
        var rowHeight = 0
        val placeables = measurables.map { measurable ->
            val placeable = measurable.measure(itemConstraints)
            // The x > 0 check keeps a too-wide child on an empty row instead of leaving a blank
            // row. Example: with maxWidth 300, spacing 8 and widths 120, 120, 80, the third child
            // would start at 256, and 256 + 80 > 300, so it moves to y = row height + 8.
            if (x > 0 && x + placeable.width > constraints.maxWidth) {
                x = 0
                y += rowHeight + spacingPx
                rowHeight = 0
            }
            val position = Triple(placeable, x, y)
            // Spacing is added after every child, but the wrap test only adds the next child's own
            // width, so a trailing gap never forces a wrap.
            x += placeable.width + spacingPx
            rowHeight = maxOf(rowHeight, placeable.height)
            position
        }
        // Width is always maxWidth. Height is the bottom of the last row, clamped into the
        // incoming constraints.
        layout(constraints.maxWidth, (y + rowHeight).coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeables.forEach { (placeable, px, py) -> placeable.place(px, py) }
        }
    }
}
