/*
 * Modifier for a fixed-width tab-row indicator that stays centred under the selected tab. It
 * animates both its offset and its width over 250 ms.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/**
 * Tab 指示器：宽度为 [tabWidth]，居中于当前 tab，切换时带动画
 */
fun Modifier.customTabIndicatorOffset(currentTabPosition: TabPosition, tabWidth: Dp): Modifier = composed {
    // A single tween is shared by both animations, so the offset and the width move in step.
    val animationSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)
    val currentTabWidth by animateDpAsState(targetValue = tabWidth, animationSpec = animationSpec, label = "tabWidth")
    // Centres the indicator under the tab. For a tab spanning 100–200 dp and a width of 40 dp,
    // (100 + 200 − 40) / 2 = 130 dp, so the indicator covers 130–170 dp.
    val indicatorOffset by animateDpAsState(
        targetValue = (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
        animationSpec = animationSpec,
        label = "tabOffset"
    )
    // wrapContentSize(BottomStart) pins the indicator to the bottom left of the full-width row, so
    // the offset is measured from the row's left edge.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
