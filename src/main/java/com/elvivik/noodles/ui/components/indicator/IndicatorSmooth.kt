/*
 * Draws a single active marker that slides continuously along the row. Its x position follows the
 * fractional page index, so it glides between slots as that index changes.
 */
package com.elvivik.noodles.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Composable
fun IndicatorSmooth(
    currentPage: Int,
    indicatorProgress: Float,
    pageCount: Int,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
) {
    val density = LocalDensity.current
    val activeIndicatorWidthPx = with(density) { activeIndicatorWidth.roundToPx() }

    // 计算当前的浮点索引
    val rawIndex = currentPage + indicatorProgress
    // Clamped to 0..pageCount-1 so the box stays within the row; coerceIn throws when pageCount is
    // 0.
    val currentIndex = rawIndex.coerceIn(0f, (pageCount - 1).toFloat())

    val xOffset = remember(spacingPx, activeIndicatorWidthPx, currentIndex) {
        Modifier.offset {
            // Each slot is width plus spacing in pixels. Index 1.7 with a slot of 26 gives 44.2,
            // which toInt truncates to 44.
            IntOffset(((spacingPx + activeIndicatorWidthPx) * currentIndex).toInt(), 0)
        }
    }

    // 绘制唯一的指示器
    Box(
        modifier = Modifier
            .then(xOffset)
            .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
            .background(color = activeColor, shape = indicatorShape)
    )
}
