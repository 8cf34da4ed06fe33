package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * 将 lambda 封装在单例中，以实现稳定和持久的实例。
 */
internal object ComposableSingletonsMyOrderScreenKt {
  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val transparentDivider: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1716499852, false, ComposableSingletonsMyOrderScreenKtClosure)
          as Function2<Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val payButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(27064338, false, ComposableSingletonsMyOrderScreenKtClosure2)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val awaitingShipmentPrintButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1089607305, false, ComposableSingletonsMyOrderScreenKtClosure3)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val shipButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-22654798, false, ComposableSingletonsMyOrderScreenKtClosure4)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val awaitingReceiptPrintButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1145124234, false, ComposableSingletonsMyOrderScreenKtClosure5)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val riderDeliveryButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(32862131, false, ComposableSingletonsMyOrderScreenKtClosure6)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val riderLocationButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(810352545, false, ComposableSingletonsMyOrderScreenKtClosure7)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * 这是 Composable lambda 的基础，可以记住并
   * 用作其他 Composable 的参数或成员。在单例 object 中使用它
   * 可确保实例始终相同。
   */
  internal val confirmReceiptButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(451653642, false, ComposableSingletonsMyOrderScreenKtClosure8)
          as Function3<RowScope, Composer, Int, Unit>
}
