/*
 * Icon button made of an elevated Card holding a tinted icon, with a fixed-style label below it.
 * The whole column is one click target.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

/**
 * 带阴影底的图标按钮，下方是文字
 */
@Composable
fun CardCompose(
    text: String,
    icon: ImageVector,
    foregroundTint: Color,
    backgroundTint: Color,
    backgroundShape: Shape,
    elevation: Dp,
    width: Dp,
    enabled: Boolean,
    itemSpace: Dp,
    onClick: () -> Unit
) {
    // clickable sits on the Column, so the icon, the gap and the label all respond to taps. With
    // enabled false, taps are ignored but the colours stay the same.
    Column(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(shape = backgroundShape, backgroundColor = backgroundTint, elevation = elevation) {
            // text doubles as the icon's content description. width sets the icon's size in both
            // directions, and the 8 dp padding outside it makes the card width + 16 dp across.
            Icon(
                imageVector = icon,
                contentDescription = text,
                tint = foregroundTint,
                modifier = Modifier
                    .padding(8.dp)
                    .size(width)
            )
        }
        Spacer(modifier = Modifier.height(itemSpace))
        // Label colour and size are fixed; they don't follow foregroundTint or backgroundTint.
        Text(text = text, color = text_color, fontSize = 14.sp)
    }
}
