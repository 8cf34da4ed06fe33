/*
 * Provides one reusable transparent Divider, which takes up space but shows no visible line.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsOpenStoreProgressScreenKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    Divider(
        color = Color.Transparent,
    )
  }
}
