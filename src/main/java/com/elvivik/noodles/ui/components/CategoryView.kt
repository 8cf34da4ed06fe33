/*
 * Draws a compact category tag with white 12sp text on a rounded category_color background, and
 * draws nothing when the text is null or empty.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.category_color
import com.elvivik.noodles.ui.theme.white

@Composable
fun CategoryView(
    modifier: Modifier = Modifier,
    text: String? = null
) {
    if (!text.isNullOrEmpty()) {
        // Clip runs before background so the fill gets the 3dp rounded corners, and padding comes
        // after so the fill also covers the padding.
        Text(
            text = text,
            fontSize = 12.sp,
            color = white,
            modifier = modifier
                .clip(RoundedCornerShape(3.dp))
                .background(category_color)
                .padding(horizontal = 8.dp, vertical = 3.dp)
        )
    }
}


@Preview
@Composable
private fun CategoryViewPreview() {
    CategoryView(Modifier, "面食")
}
