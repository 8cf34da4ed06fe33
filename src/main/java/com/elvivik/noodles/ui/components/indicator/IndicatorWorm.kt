package com.elvivik.noodles.ui.components.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

// 蠕虫指示器组件
// Worm indicator component
@Composable
fun IndicatorWorm(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int
) {
    val widthPx = LocalDensity.current.run { activeIndicatorWidth.roundToPx() }
    val heightPx = LocalDensity.current.run { activeIndicatorHeight.roundToPx() }

    // 定义一个长度
    // Define a length
    val offset = spacingPx + widthPx
    // Swiping back gives a negative fraction, so it becomes the forward fraction from the previous
    // page and both directions share one set of formulas; -0.3 from page 2 gives 0.7 from page 1.
    val progress = if (indicatorProgress >= 0) indicatorProgress else 1 - abs(indicatorProgress)
    // worm在currentPage上的偏移值
    // The offset value of the worm on the currentPage
    val offsetX = (currentPage + indicatorProgress).coerceIn(0f, (pageCount - 1).toFloat())

    Canvas(
        modifier = Modifier.wrapContentSize()
    ) {
        // currentPage是从0开始的，所以最后一页是pageCount - 1
        // currentPage starts from 0, so the last page is pageCount - 1
        val lastIndicatorIndex: Int = pageCount - 1
        val paint = Paint()
        paint.color = activeColor

        // Dot i spans from i * offset to i * offset + widthPx; with spacing 8 and width 16, dot 2
        // spans 48 to 64.
        drawContext.canvas.apply {
            // 计算起始位置，蠕虫前中后三阶段的起始位置不一样，需要作区分
            // Calculate the starting position, the starting position of the worm front, middle and back three stages is different, need to distinguish
            val left = when {
                // 中段
                // middle stage
                progress >= 0.5f -> (spacingPx + widthPx) * offsetX
                // 前段
                // front stage
                else -> (spacingPx + widthPx) * floor(offsetX)
            }
            // 计算结束位置，蠕虫前中后三阶段的结束位置不一样，需要作区分
            // Calculate the ending position, the ending position of the worm front, middle and back three stages is different, need to distinguish
            val right = when {
                // 最后一页
                // last page
                offsetX.toInt() == lastIndicatorIndex ->
                    widthPx + (spacingPx + widthPx) * ceil(offsetX)
                // In the first half the head stretches at double speed and reaches the next dot at
                // 0.5; with offset 24, page 1 and progress 0.25, the worm spans 24 to 52.
                !(progress >= 0.5f) ->
                    floor(offsetX) * offset + widthPx + offset * progress * 2
                else -> widthPx + (spacingPx + widthPx) * ceil(offsetX)
            }

            // A non-rectangular shape always draws as a pill, centred on y = 0.
            drawRoundRect(
                left = left,
                top = -heightPx / 2.0f, // 垂直居中 vertical center
                right = right,
                bottom = heightPx / 2.0f, // 垂直居中 vertical center
                radiusX = if (indicatorShape == RectangleShape) 0f else heightPx / 2.0f, // 圆角半径 for round rectangle
                radiusY = if (indicatorShape == RectangleShape) 0f else heightPx / 2.0f, // 圆角半径 for round rectangle
                paint
            )
        }
    }
}
