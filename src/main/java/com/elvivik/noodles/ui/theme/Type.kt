/*
 * Defines the app's text styles: body1 is 16sp normal weight in the default family, and every
 * other Typography style keeps the library defaults.
 */
package com.elvivik.noodles.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography: Typography = run {
    val default_font_family = FontFamily.Default
    val default_normal = FontWeight.Normal
    val style = TextStyle(
        fontSize = 16.sp,
        fontWeight = default_normal,
        fontFamily = FontFamily.Default
    )
    val typography = Typography(
        defaultFontFamily = default_font_family,
        body1 = style
    )
    typography
}

/**
 * A standalone 14sp size, not part of Typography, so callers must apply it themselves.
 */
val NORMAL_3_TEXT_SIZE = 14.sp
