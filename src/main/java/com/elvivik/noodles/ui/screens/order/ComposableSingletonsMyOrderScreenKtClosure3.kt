/*
 * Draws the fixed row-content label "打印" (print) at 16sp in text_color, as a single object that
 * can be passed wherever RowScope content is expected.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color

internal object ComposableSingletonsMyOrderScreenKtClosure3 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(buttonScope: RowScope) {
    Text("打印", color = text_color, fontSize = 16.sp)
  }
}
