package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class SendCodeButtonLabel(
    private val isSendCode: MutableState<Boolean>
) : Function3<RowScope, Composer?, Int, Unit> {
  override operator fun invoke(
    `$this$Button`: RowScope,
    composer: Composer?,
    `$changed`: Int
  ) {
    // Skip recomposition when the inputs are unchanged and the composer allows skipping
    if (`$changed` and 0x51 != 16 || !composer!!.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
                797670720,
                `$changed`,
                -1,
                "com.elvivik.noodles.ui.screens.ForgetPasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ForgetPasswordScreen.kt:139)"
        )
      }
      Text(text = if (isSendCode.value) "已发送" else "获取验证码")
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
