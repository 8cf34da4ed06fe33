/*
 * Composable row content that sets the code button's label from the isSendCode flag.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x3(private val isSendCode : MutableState<Boolean>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Reading isSendCode.value inside the composable makes a change to the flag recompose this
        // label.
        Text(text = if (isSendCode.value) "已发送" else "获取验证码")
    }
}
