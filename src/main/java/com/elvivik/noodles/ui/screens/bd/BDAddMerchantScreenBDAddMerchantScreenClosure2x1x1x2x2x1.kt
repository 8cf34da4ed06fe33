/*
 * Click handler that checks the shared mobile state before asking SMSSDK for a verification code.
 * When the number is empty or has the wrong length, it shows a toast and stops without making any
 * request.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

import cn.smssdk.SMSSDK

import com.elvivik.noodles.App
import com.luck.picture.lib.utils.ToastUtils

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x2x1(private val mobile : MutableState<String>) : Function0<Unit> {
    override fun invoke(){
        if (mobile.value.isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入手机号")
        } else {
            // mainland mobile numbers have 11 digits
            if (mobile.value.length != 11) {
                ToastUtils.showToast(App.CONTEXT, "手机号格式错误")
            } else {
                // Reached only when the value is non-empty and exactly 11 characters long; length
                // counts characters, so an input such as "1234567890a" also passes.
                SMSSDK.getVerificationCode("6746140", "86", mobile.value)
            }
        }
    }
}
