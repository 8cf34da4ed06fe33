/*
 * Layout modifier that makes its content at least as wide as it is tall and centres it
 * horizontally, for round or pill-shaped badges.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * 角标：宽度不小于高度，数字居中，配合圆形背景成圆或胶囊
 */
fun Modifier.badgeLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Adds a quarter of the height as side room. A 10×16 px text gives max(14, 16) = 16, which
    // makes a circle; a 30×16 text gives 34, which makes a pill.
    val width = maxOf(placeable.width + placeable.height / 4, placeable.height)
    layout(width, placeable.height) {
        placeable.place((width - placeable.width) / 2, 0)
    }
}
