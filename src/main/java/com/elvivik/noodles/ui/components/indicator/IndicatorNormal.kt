/*
 * Draws the single active dot as a box shifted right by whole page slots. The page position is
 * clamped to the valid range and floored, so the dot jumps from slot to slot instead of sliding.
 */
package com.elvivik.noodles.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

/**
 * pageCount must be at least 1: with 0 the clamp range runs from 0 to -1 and coerceIn throws
 * IllegalArgumentException.
 */
@Composable
fun IndicatorNormal(
    pageCount : Int,
    currentPage : Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
) {
    val density = LocalDensity.current
    val activeIndicatorWidthPx = with(density) { activeIndicatorWidth.roundToPx() }
    // 指示点偏移（以页为单位）
    val indicatorOffset = (currentPage + indicatorProgress).coerceIn(
        minimumValue = 0f,
        maximumValue = (pageCount - 1).toFloat()
    )


    // Each slot is spacingPx plus the rounded dot width, so with 10px spacing, a 20px dot, page 2
    // and progress 0.7, the x offset is 30 × 2 = 60px.
    Box(
        modifier = Modifier
            .offset { IntOffset(((spacingPx + activeIndicatorWidthPx) * floor(indicatorOffset)).toInt(), 0) }
            .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
            .background(color = activeColor, shape = indicatorShape)
    )
}
