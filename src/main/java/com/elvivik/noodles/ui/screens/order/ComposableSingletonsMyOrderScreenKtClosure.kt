/*
 * Draws a transparent Divider from a single object, which leaves a blank gap as thick as the
 * divider.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMyOrderScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Divider(color = Color.Transparent)
  }
}
