/*
 * Builds a Material theme from the light palette below, the Shapes from Shape.kt and the
 * Typography from Type.kt, then wraps the given content in it.
 */
package com.elvivik.noodles.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Primary, primary variant and secondary are all yellow_700; any colour not passed to lightColors
 * keeps that function's default.
 */
private val LightColorPalette: Colors = run {
    val primary = yellow_700
    val secondary = yellow_700
    val background = Color.White
    val surface = Color.White
    // This local black hides the top-level black from Color.kt inside this block; both are opaque
    // black.
    val black = Color.Black
    val primaryVariant = yellow_700
    val onPrimary = Color.White
    val lightColors = lightColors(
        onSurface = black,
        primaryVariant = primaryVariant,
        secondary = secondary,
        primary = primary,
        onPrimary = onPrimary,
        onSecondary = Color.Black,
        surface = surface,
        onBackground = Color.Black,
        background = background
    )
    lightColors
}

@Composable
fun ChineseNoodles3Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Descendants read these values through MaterialTheme.colors, shapes and typography.
    MaterialTheme(
        colors = LightColorPalette,
        shapes = Shapes,
        typography = Typography,
        content = content
    )
}
