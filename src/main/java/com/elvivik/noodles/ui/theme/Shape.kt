/*
 * Sets the Material corner shapes: small and medium components get 4dp rounded corners, large ones
 * stay square.
 */
package com.elvivik.noodles.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes: Shapes = run {
    val laptop = RoundedCornerShape(0.dp)
    val desktop = RoundedCornerShape(4.dp)
    val tablet = RoundedCornerShape(4.dp)
    val shapes = Shapes(
        small = desktop,
        medium = tablet,
        large = laptop
    )
    shapes
}
