/*
 * Password-reset form that puts together inputs shared by other account screens. The phone number,
 * SMS code and two password fields are MutableState objects owned by ForgetPasswordViewModel,
 * which the inputs write into directly. The confirm button hands all four fields and the view
 * model to ResetPasswordClick. AccountForm, AccountInput and MobileCodeInputs are internal, so
 * other screens in this module reuse the same frame, inputs and code row.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.ForgetPasswordViewModel

/**
 * 忘记密码：手机号 + 短信验证码重置密码
 */
@Composable
fun ForgetPasswordScreen(
    actions: MainActions,
    viewModel: ForgetPasswordViewModel = hiltViewModel()
) {
    // Runs in the composable body, so it is invoked again on every recomposition.
    viewModel.init(actions)
    // remember keeps the view model's own state objects, so writes made by the view model show up
    // here and inputs typed here reach the view model.
    val loading = remember { viewModel.loading }
    val mobile = remember { viewModel.mobile }
    val code = remember { viewModel.code }
    val password = remember { viewModel.password }
    val confirmPassword = remember { viewModel.confirmPassword }

    // ForgetPasswordUpPressAction(actions) handles the back arrow in the top bar. loading.value is
    // read here, so changes to it recompose the frame.
    AccountForm(title = "忘记密码", onBack = ForgetPasswordUpPressAction(actions), loading = loading.value) {
        // isSendCode is handed to SendCodeButtonLabel, which builds the label of the code button.
        MobileCodeInputs(mobile, code, viewModel.isSendCode)
        // KeyboardType.Password also switches AccountInput to masked text.
        AccountInput(password.value, "请输入密码", PasswordInputChange(password), KeyboardType.Password)
        AccountInput(confirmPassword.value, "请确认密码", ConfirmPasswordInputChange(confirmPassword), KeyboardType.Password)
        Spacer(modifier = Modifier.height(45.dp))
        // The button is clipped to a circle shape, and with the 40 dp side padding it spans the
        // remaining width.
        Button(
            onClick = ResetPasswordClick(mobile, code, password, confirmPassword, viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(CircleShape),
            content = { Text(text = "确定") }
        )
    }
}

/** 账号类页面（注册、忘记密码、关联账号、修改昵称）的外框：标题栏、可滚动的表单、加载中 */
@Composable
internal fun AccountForm(title: String, onBack: () -> Unit, loading: Boolean, content: @Composable () -> Unit) {
    // The top bar's left button calls onBack.
    Scaffold(topBar = { AppBar(title = title, onLeftClick = onBack) }) {
        Box(Modifier.fillMaxSize()) {
            // The column scrolls, so the form stays reachable when its fields exceed the screen
            // height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(15.dp))
                content()
            }
            // LoadingView comes after the Column in the Box, so while loading is true it draws
            // over the form.
            if (loading) {
                LoadingView()
            }
        }
    }
}

/** 一行输入框（密码类型时隐藏输入）和其下的分隔线 */
@Composable
internal fun AccountInput(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    // The padding is added to the caller's modifier, so a caller passing its own modifier must
    // include fillMaxWidth itself to keep the full width.
    EditText(
        modifier = modifier.padding(horizontal = 25.dp, vertical = 15.dp),
        value = value,
        fontSize = 18.sp,
        placeholder = placeholder,
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        onValueChange = onValueChange
    )
    // The divider's 25 dp side padding matches the field's padding, which lines the rule up with
    // the text.
    Divider(modifier = Modifier.padding(horizontal = 25.dp))
}

/** 手机号和短信验证码（“获取验证码”经 MobTech 发送） */
@Composable
internal fun MobileCodeInputs(mobile: MutableState<String>, code: MutableState<String>, isSendCode: MutableState<Boolean>) {
    // The phone field is a regular AccountInput with the phone keyboard.
    AccountInput(mobile.value, "请输入手机号", MobileInputChange(mobile), KeyboardType.Phone)
    // The code field's weight(1f) takes all width the button leaves. Only the field has start
    // padding and only the button has end padding, which keeps 25 dp margins on both sides.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Unlike AccountInput, this field has no visual transformation, and it uses the number
        // keyboard.
        EditText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 25.dp, top = 15.dp, bottom = 15.dp),
            value = code.value,
            fontSize = 18.sp,
            placeholder = "请输入验证码",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = CodeInputChange(code)
        )
        // SendCodeClick gets only the phone state. The label lambda from
        // SendCodeButtonLabel(isSendCode) is invoked with the button's RowScope receiver.
        Button(onClick = SendCodeClick(mobile), modifier = Modifier.padding(end = 25.dp)) { SendCodeButtonLabel(isSendCode)(this) }
    }
    // One divider spans the code field and button together.
    Divider(modifier = Modifier.padding(horizontal = 25.dp))
}
