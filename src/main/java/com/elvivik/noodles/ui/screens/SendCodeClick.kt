/*
 * Asks SMSSDK for a verification code for the entered mobile number. It first runs the same empty
 * and exactly-11-character checks as the reset form.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import cn.smssdk.SMSSDK

import com.elvivik.noodles.App
import com.luck.picture.lib.utils.ToastUtils

internal class SendCodeClick(
    private val mobile: MutableState<String>
) : Function0<Unit> {
  override operator fun invoke() {
    // Each failed check shows a toast and returns before any SMS request is made.
    if (mobile.value.length == 0) {
      ToastUtils.showToast(App.CONTEXT, "请输入手机号")
      return
    }
    if (mobile.value.length != 11) {
      ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
      return
    }
    SMSSDK.getVerificationCode("YOUR_TEMPLATE_ID", "86", mobile.value)
  }
}
