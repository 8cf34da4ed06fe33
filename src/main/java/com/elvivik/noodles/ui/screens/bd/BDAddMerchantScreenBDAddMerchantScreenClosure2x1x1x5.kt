/*
 * Submit handler that checks the four shared form states in a fixed order. If every check passes,
 * it asks the view model to add the user and hands it a callback that returns to the merchant
 * manager screen.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x5(
    private val mobile : MutableState<String>,
    private val code : MutableState<String>,
    private val password : MutableState<String>,
    private val nickname : MutableState<String>,
    private val viewModel : BDAddMerchantViewModel,
    private val actions : MainActions
) : Function0<Unit> {
    override fun invoke() {
        // The checks stop at the first failure, so each tap shows at most one toast; for example,
        // a 10-character mobile with an empty code reports only the mobile format error.
        if (mobile.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入手机号")
        } else if (mobile.value.length != 11) {
            ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
        } else if (code.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入验证码")
        } else if (password.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入密码")
        } else if (nickname.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入昵称")
        } else {
            viewModel.addBdUser(
                mobile.value,
                code.value,
                password.value,
                nickname.value,
            ) {
                // Runs only if addBdUser invokes this trailing lambda, so navigation depends on
                // the view model calling it.
                actions.popUpToBDMerchantManager()
            }
        }
    }
}
