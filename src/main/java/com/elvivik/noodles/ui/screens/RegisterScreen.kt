/*
 * Builds the registration form inside AccountForm: phone and SMS code inputs, a password field, a
 * nickname field and a register button. The view model receives the actions and is started on
 * every composition. Its field states are remembered, so the inputs and the button read the same
 * values. The button passes the current phone, code, password and nickname straight to register,
 * and no checks run on this screen first.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.RegisterViewModel

/**
 * 注册：手机号、短信验证码、密码、昵称
 */
@Composable
fun RegisterScreen(
    actions: MainActions,
    viewModel: RegisterViewModel = hiltViewModel()
) {
    viewModel.setActions(actions)
    viewModel.start()
    val loading = remember { viewModel.loading }
    val mobile = remember { viewModel.mobile }
    val code = remember { viewModel.code }
    val password = remember { viewModel.password }
    val nickname = remember { viewModel.nickname }

    AccountForm(title = "注册", onBack = { actions.upPress() }, loading = loading.value) {
        // isSendCode is passed straight from the view model, not through remember like the other
        // states.
        MobileCodeInputs(mobile, code, viewModel.isSendCode)
        // Only the password field uses a password keyboard, and the nickname field keeps the
        // default one.
        AccountInput(password.value, "请输入密码", PasswordInputChange(password), KeyboardType.Password)
        AccountInput(nickname.value, "请输入昵称", { nickname.value = it })
        Spacer(modifier = Modifier.height(45.dp))
        Button(
            onClick = { viewModel.register(mobile.value, code.value, password.value, nickname.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(CircleShape),
            content = ComposableSingletonsRegisterScreenKt.`lambda-1`
        )
    }
}
