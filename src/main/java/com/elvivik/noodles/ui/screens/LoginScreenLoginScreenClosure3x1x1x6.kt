/*
 * WeChat login button handler. Without consent it shows a toast and returns; with consent it asks
 * the view model to start WeChat login.
 */
package com.elvivik.noodles.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.viewmodel.LoginViewModel

internal class LoginScreenLoginScreenClosure3x1x1x6(
    private val agree: MutableState<Boolean>,
    private val viewModel: LoginViewModel,
    private val context: Context
    ) : () -> Unit{

    override fun invoke() {

        // Consent gates the WeChat call the same way it gates phone login.
        if (!agree.value) {

            Toast.makeText(context, "请阅读并同意《用户授权协议》和《用户隐私声明》", Toast.LENGTH_SHORT).show()

            return

        }

        viewModel.loginWX()

    }

}
