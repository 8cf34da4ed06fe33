/*
 * Supplies a Button's content, showing 已发送 while isSendCode is true and 获取验证码 otherwise. Reading
 * the state recomposes the label when it changes.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SendCodeButtonLabel(
    private val isSendCode: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
  @Composable
  override operator fun invoke(
    `$this$Button`: RowScope
  ) {
    Text(text = if (isSendCode.value) "已发送" else "获取验证码")
  }
}
