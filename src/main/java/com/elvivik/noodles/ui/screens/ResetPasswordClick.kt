/*
 * Validates the forgot-password form and, when every check passes, asks ForgetPasswordViewModel to
 * reset the password.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.viewmodel.ForgetPasswordViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class ResetPasswordClick(
    private val mobile: MutableState<String>,
    private val code: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val viewModel: ForgetPasswordViewModel
) : Function0<Unit> {
  /**
   * Checks run in a fixed order and stop at the first failure, with a toast. They test for an
   * empty mobile, a mobile not exactly 11 characters, an empty code, an empty password, then an
   * empty confirmation. A 10-character mobile fails the second check and never reaches the code
   * check. Only after all checks pass are the four values sent to resetPwd.
   */
  override operator fun invoke() {
    if (mobile.value.length == 0) {
      ToastUtils.showToast(App.CONTEXT, "请输入手机号")
      return
    }
    if (mobile.value.length != 11) {
      ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
      return
    }
    if (code.value.length == 0) {
      ToastUtils.showToast(App.CONTEXT, "请输入验证码")
      return
    }
    if (password.value.length == 0) {
      ToastUtils.showToast(App.CONTEXT, "请输入密码")
      return
    }
    if (confirmPassword.value.length == 0) {
      ToastUtils.showToast(App.CONTEXT, "请确认密码")
      return
    }
    viewModel.resetPwd(mobile.value, code.value, password.value, confirmPassword.value)
  }
}
