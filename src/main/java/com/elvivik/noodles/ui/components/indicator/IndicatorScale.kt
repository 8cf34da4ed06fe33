/*
 * Marks the active page with two stacked boxes: one at the slot just below the fractional page
 * index and one at the slot just above it. As the fraction grows, the lower box fades out while
 * its size goes from scale to 1, and the upper box fades in while its size goes from 1 to scale.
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 缩放过渡的活动指示器
 *
 * @param pageCount 总页数
 * @param currentPage 当前页面
 * @param indicatorProgress 指示器进度
 * @param activeIndicatorWidth 活动指示器宽度
 * @param activeIndicatorHeight 活动指示器高度
 * @param activeColor 活动指示器颜色
 * @param indicatorShape 指示器形状
 * @param spacingPx 间距像素
 * @param scale 缩放比例
 */
@Composable
fun IndicatorScale(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
    scale: Float
) {
    val density = LocalDensity.current
    // Rounded to whole pixels so it can be added to spacingPx, which is already in pixels.
    val activeIndicatorWidthPx = with(density) { activeIndicatorWidth.roundToPx() }

    // 计算当前的主浮点索引
    val rawIndex = currentPage + indicatorProgress
    // Clamped so neither box is placed outside the row; coerceIn throws when pageCount is 0, so at
    // least one page is needed. Example: page 2 with progress -0.3 gives 1.7.
    val currentIndex = rawIndex.coerceIn(0f, (pageCount - 1).toFloat())

    // 计算基础进度
    val progress = if (indicatorProgress >= 0f) indicatorProgress else 1 - abs(indicatorProgress)

    // 底层：整数索引点，依靠透明度淡出
    val xFloorOffset = remember(spacingPx, activeIndicatorWidthPx, currentIndex) {
        Modifier.offset {
            // Each slot is width plus spacing in pixels. With a slot of 26 and index 1.7, this box
            // sits at 26 and the upper box at 52.
            IntOffset(((spacingPx + activeIndicatorWidthPx) * floor(currentIndex)).toInt(), 0)
        }
    }
    // For progress between -1 and 1, progress equals the fractional part of the index: -0.3
    // becomes 0.7, matching 1.7. Clamped to 0..1 before lerp, so at 0.7 the lower box has alpha
    // 0.3.
    val floorScale = remember(scale, progress) {
        Modifier.graphicsLayer {
            val s = lerp(scale, 1f, progress.coerceIn(0f, 1f))
            scaleX = s
            scaleY = s
            alpha = lerp(1f, 0f, progress.coerceIn(0f, 1f))
        }
    }

    // 顶层：整数索引点，依靠透明度浮现
    val xCeilOffset = remember(spacingPx, activeIndicatorWidthPx, currentIndex) {
        Modifier.offset {
            IntOffset(((spacingPx + activeIndicatorWidthPx) * ceil(currentIndex)).toInt(), 0)
        }
    }
    val ceilScale = remember(scale, progress) {
        Modifier.graphicsLayer {
            val s = lerp(1f, scale, progress.coerceIn(0f, 1f))
            scaleX = s
            scaleY = s
            alpha = lerp(0f, 1f, progress.coerceIn(0f, 1f))
        }
    }

    // The upper box is drawn after the lower one, so it lies on top where they overlap. They
    // overlap whenever the index is a whole number.
    Box {
        // 旧圆点渐隐，大小缩放还原
        Box(
            modifier = Modifier
                .then(xFloorOffset)
                .then(floorScale)
                .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
                .background(color = activeColor, shape = indicatorShape),
        )
        // 新圆点浮现，大小缩放发展
        Box(
            modifier = Modifier
                .then(xCeilOffset)
                .then(ceilScale)
                .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
                .background(color = activeColor, shape = indicatorShape),
        )
    }
}
