/*
 * Links a WeChat openid to a phone number using the shared AccountForm with phone and SMS code
 * inputs. The view model's isBind flag picks the path. When it is true, password and nickname
 * fields appear and the button calls register with the openid. When it is false, the button calls
 * only relateOpenidAndMobile with the phone, code and openid. The openid arrives as a parameter
 * and is passed on every tap.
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
import com.elvivik.noodles.viewmodel.RelateOpenidViewModel

/**
 * 关联账号：把未绑定的微信（openid）关联到手机号；手机号未注册时补填密码和昵称注册
 */
@Composable
fun RelateOpenidScreen(
    openid: String,
    actions: MainActions,
    viewModel: RelateOpenidViewModel = hiltViewModel()
) {
    viewModel.setActions(actions)
    viewModel.start()
    val loading = remember { viewModel.loading }
    val mobile = remember { viewModel.mobile }
    val code = remember { viewModel.code }
    val password = remember { viewModel.password }
    val nickname = remember { viewModel.nickname }
    val isBind = remember { viewModel.isBind }

    AccountForm(title = "关联账号", onBack = { actions.upPress() }, loading = loading.value) {
        MobileCodeInputs(mobile, code, viewModel.isSendCode)
        // When isBind is false these fields are hidden, and their values stay in the view model,
        // but that path does not send them.
        if (isBind.value) {
            AccountInput(password.value, "请输入密码", PasswordInputChange(password), KeyboardType.Password)
            AccountInput(nickname.value, "请输入昵称", { nickname.value = it })
        }
        Spacer(modifier = Modifier.height(45.dp))
        // The branch is decided from isBind at the moment of the tap, not when the button was
        // drawn.
        Button(
            onClick = {
                if (isBind.value) viewModel.register(mobile.value, code.value, password.value, nickname.value, openid)
                else viewModel.relateOpenidAndMobile(mobile.value, code.value, openid)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(CircleShape),
            content = `ComposableSingletons$RelateOpenidScreenKt`.`lambda-1`
        )
    }
}
