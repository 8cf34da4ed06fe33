/*
 * Registers a merchant account from four fields whose state lives in the view model. The screen
 * remembers the view model's own state objects. Each input writes back through a small function
 * object wrapping one of those states. The register button's handler receives all four states plus
 * the view model and actions. The send-code button is given only the mobile state, and a loading
 * overlay covers the form while the view model reports loading.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel

/**
 * 添加商户：手机号、短信验证码、密码、昵称，注册商户账号
 */
@Composable
fun BDAddMerchantScreen(
    actions: MainActions,
    viewModel: BDAddMerchantViewModel = hiltViewModel(),
) {
    // This runs on every composition, ahead of the state reads below.
    viewModel.start()
    // remember holds a reference to the view model's state object, so typing and view model
    // updates meet in one place.
    val mobile = remember { viewModel.mobile }
    val code = remember { viewModel.code }
    val password = remember { viewModel.password }
    val nickname = remember { viewModel.nickname }
    // This is a delegated read, so every access returns the current flag and a change recomposes
    // the screen.
    val loading by remember { viewModel.loading }

    Scaffold(topBar = {
        AppBar("添加商户", onLeftClick = BDAddMerchantScreenBDAddMerchantScreenClosure1x1(actions))
    }) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 25.dp)) {
            BDInputRow("手机号", mobile.value, "请输入手机号", BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x1x1(mobile))
            // Only this row uses the trailing slot, placing a send-code button after the input.
            BDInputRow("验证码", code.value, "请输入验证码", BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x1x1(code)) {
                TextButton(onClick = BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x2x1(mobile)) {
                    // The label object is built from isSendCode and invoked with the TextButton's
                    // RowScope, so its content is emitted inside the button.
                    BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x3(viewModel.isSendCode)(this)
                }
            }
            // This masks the password on screen only; the state keeps the plain text the user
            // typed.
            BDInputRow(
                "密码", password.value, "请输入密码", BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x3x1(password),
                visualTransformation = PasswordVisualTransformation()
            )
            BDInputRow("昵称", nickname.value, "请输入昵称", BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x4x1(nickname))
            Spacer(modifier = Modifier.height(40.dp))
            Button(
                onClick = BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x5(mobile, code, password, nickname, viewModel, actions),
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape
            ) {
                Text(text = "注册", color = text_color, textAlign = TextAlign.Center, fontSize = 18.sp)
            }
        }
        // The overlay is declared after the column inside the Scaffold content, so it draws on top
        // of the form.
        if (loading) LoadingView()
    }
}
