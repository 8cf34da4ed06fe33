/*
 * Keeps three composable lambdas as object fields, so each is built once and the same instance is
 * reused. They are an invisible divider and two 12sp option_color labels meant for row-shaped
 * slots such as button content.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.option_color

object ComposableSingletonsMyMallOrderScreenKt {
  /**
   * A transparent Divider still takes up its thickness, so it works as a blank spacer.
   */
  internal val transparentDivider: @Composable () -> Unit = {
    Divider(color = Color.Transparent)
  }

  internal val payButtonText: @Composable RowScope.() -> Unit = {
    Text("去支付", color = option_color, fontSize = 12.sp)
  }

  internal val confirmReceiptButtonText: @Composable RowScope.() -> Unit = {
    Text("确认收货", color = option_color, fontSize = 12.sp)
  }
}
