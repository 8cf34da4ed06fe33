/*
 * Draws two equal boxes, one on the page slot left of the fractional scroll position and one on
 * the slot right of it, and cross-fades them by the scroll fraction instead of sliding one box;
 * slot n sits at x = n × (spacingPx + active width in px).
 */
package com.elvivik.noodles.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 颜色渐变的活动指示器：旧位置的颜色淡出，新位置的颜色淡入，不移动
 */
@Composable
fun IndicatorColor(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
) {
    val activeIndicatorWidthPx = with(LocalDensity.current) { activeIndicatorWidth.roundToPx() }
    // Fractional position clamped to the valid page range; pageCount must be at least 1, because
    // coerceIn throws when its upper bound of -1 is below 0.
    val currentIndex = (currentPage + indicatorProgress).coerceIn(0f, (pageCount - 1).toFloat())
    // A negative offset becomes the forward fraction: page 2 at -0.3 gives position 1.7 and
    // progress 0.7.
    val progress = if (indicatorProgress >= 0f) indicatorProgress else 1 - abs(indicatorProgress)

    Box {
        // Page 2 at 0.3 gives slot 2 with alpha 0.7 and slot 3 with alpha 0.3; at a whole position
        // both boxes land on one slot with alphas 1 and 0.
        listOf(floor(currentIndex) to 1 - progress, ceil(currentIndex) to progress).forEach { (index, alpha) ->
            Box(
                modifier = Modifier
                    .offset { IntOffset(((spacingPx + activeIndicatorWidthPx) * index).toInt(), 0) }
                    .alpha(alpha.coerceIn(0f, 1f))
                    .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
                    .background(color = activeColor, shape = indicatorShape)
            )
        }
    }
}
