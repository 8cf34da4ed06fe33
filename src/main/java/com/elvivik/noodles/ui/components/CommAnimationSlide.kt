/*
 * Wraps AnimatedVisibility so the content slides horizontally and fades as visible changes.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable

/**
 * 横向滑入滑出的显示/隐藏
 */
@Composable
fun CommAnimationSlide(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // With the default offsets, content enters from and leaves toward the left by half its width,
    // combined with a fade.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally() + fadeIn(),
        exit = slideOutHorizontally() + fadeOut(),
        content = content
    )
}
