package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.option_color

/**
 * 将 lambda 封装在单例中，以实现稳定和持久的实例。
 */
internal object ComposableSingletonsOrderDetailScreenKt {
  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val copyOrderButtonText: @Composable() (RowScope.() -> Unit) =
      @Composable fun RowScope.() {
    // Copy-order label at 14 sp in option_color. The after-sale label below uses the same size but
    // black, so the two differ by colour only.
    Text(
      text = "复制订单",
      fontSize = 14.sp,
      color = option_color
    )
  }

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val applyAfterSaleButtonText: @Composable() (RowScope.() -> Unit) =
      @Composable fun RowScope.() {
    // Same 14 sp as the copy-order label so both buttons match in size.
    Text(
      text = "申请售后",
      fontSize = 14.sp,
      color = black
    )
  }
}
