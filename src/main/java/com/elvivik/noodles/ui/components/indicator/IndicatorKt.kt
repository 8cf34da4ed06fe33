/*
 * Draws a page indicator as a row of inactive markers, one per page, with an active indicator
 * composed over it inside one Box. The active indicator's composable is chosen by mode and gets
 * the current page, progress, active size, active color, shape and spacing in pixels; Normal and
 * any other unmatched mode fall to IndicatorNormal. Only Scale mode receives scale.
 */
package com.elvivik.noodles.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults chain off earlier parameters: inactiveColor is activeColor at disabled alpha, active
 * width and spacing copy the inactive width, and each height equals its width for CircleShape but
 * is half the width for any other shape.
 */
@Composable
fun Indicator(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    modifier: Modifier = Modifier,
    activeColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorShape: Shape = CircleShape,
    inactiveIndicatorWidth: Dp = 5.dp,
    inactiveIndicatorHeight: Dp = if (indicatorShape == CircleShape) {
        inactiveIndicatorWidth
    } else {
        // With the default 5.dp width, a non-circle shape gets a 5.dp by 2.5.dp marker.
        inactiveIndicatorWidth / 2
    },
    activeIndicatorWidth: Dp = inactiveIndicatorWidth,
    activeIndicatorHeight: Dp = if (indicatorShape == CircleShape) {
        activeIndicatorWidth
    } else {
        activeIndicatorWidth / 2
    },
    spacing: Dp = inactiveIndicatorWidth,
    mode: IndicatorMode = IndicatorMode.Normal,
    scale: Float = 1.0f,
) {
    // Spacing is rounded to whole pixels at the current density, so at density 2.0 the default
    // 5.dp becomes 10px; only the mode composables use this value.
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    // CenterStart puts the row and the active indicator at the same left edge, vertically centred,
    // so both start from the first marker's position.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // spacedBy adds gaps only between markers, so 3 pages at 5.dp width and 5.dp spacing span
        // 25.dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One modifier is built once and shared by every inactive marker.
            val indicatorModifier =
                Modifier
                    .size(
                        inactiveIndicatorWidth,
                        inactiveIndicatorHeight
                    )
                    .background(
                        inactiveColor,
                        indicatorShape
                    )
            // A pageCount of zero or less draws no inactive markers, because repeat runs no
            // iterations.
            repeat(pageCount) {
                Box(modifier = indicatorModifier,)
            }
        }

        // The active indicator is drawn on top of the inactive row
        when (mode) {
            is IndicatorMode.Smooth -> IndicatorSmooth(
                currentPage,
                indicatorProgress,
                pageCount,
                activeIndicatorWidth,
                activeIndicatorHeight,
                activeColor,
                indicatorShape,
                spacingPx
            )
            is IndicatorMode.Color -> IndicatorColor(
                pageCount,
                currentPage,
                indicatorProgress,
                activeIndicatorWidth,
                activeIndicatorHeight,
                activeColor,
                indicatorShape,
                spacingPx
            )

            is IndicatorMode.Scale -> IndicatorScale(
                pageCount,
                currentPage,
                indicatorProgress,
                activeIndicatorWidth,
                activeIndicatorHeight,
                activeColor,
                indicatorShape,
                spacingPx,
                scale
            )
            is IndicatorMode.Worm -> IndicatorWorm(
                pageCount,
                currentPage,
                indicatorProgress,
                activeIndicatorWidth,
                activeIndicatorHeight,
                activeColor,
                indicatorShape,
                spacingPx
            )
            else -> IndicatorNormal(
                pageCount,
                currentPage,
                indicatorProgress,
                activeIndicatorWidth,
                activeIndicatorHeight,
                activeColor,
                indicatorShape,
                spacingPx
            )
        }
    }
}
