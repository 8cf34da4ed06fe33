/*
 * Builds the sign-in page from LoginViewModel's state objects: phone and password fields, links to
 * registration and password recovery, a login button, a WeChat login icon and an agreement
 * checkbox. Each handler is a separate closure object that receives only the states and helpers it
 * needs, and only the login handler gets the state of the account dialog declared at the end.
 * While the screen is composed, it collects FlowEventBus events posted under the simple name of
 * WechatEvent.SetCode. Each event goes to a collector built with the lifecycle owner, the CREATED
 * state and the view model. A loading view covers the form while the loading flag is set.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.elvivik.noodles.R
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AnnotatedAction
import com.elvivik.noodles.ui.components.AnnotatedText
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.LoginViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

/**
 * 登录页：手机号密码登录（登录后选择账号）、微信登录
 */
@Composable
fun LoginScreen(
    actions: MainActions,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // This runs on every recomposition, so the view model is handed the actions of the latest
    // composition each time.
    viewModel.setActions(actions)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each remember keeps the view model's own state object, so the inputs here and the view model
    // refer to the same values.
    val loading = remember { viewModel.loading }
    val mobile = remember { viewModel.mobile }
    val password = remember { viewModel.password }
    val agree = remember { viewModel.agree }
    val userManageList = remember { viewModel.userManageList }
    // This one dialog state is shared by the login button's handler and the MaterialDialog below,
    // so that handler drives when the dialog appears.
    val dialogState = rememberMaterialDialogState()

    // Keyed on Unit, so the collection starts once when the screen enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        // The bus key is a plain string, the class's simple name, so a sender must post under
        // exactly that name for this collector to receive it.
        FlowEventBus.getFlow(WechatEvent.SetCode::class.java.simpleName)
            .collect(LoginScreenLoginScreenInlinedObserveDefaultClosure1x1(lifecycleOwner, Lifecycle.State.CREATED, viewModel))
    }

    Scaffold(topBar = {
        AppBar(title = "登录", onLeftClick = LoginScreenLoginScreenClosure3x1x2(actions))
    }) {
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                // The change handler is given only the mobile state object, so an edit can only go
                // into the view model's mobile state.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    value = mobile.value,
                    fontSize = 18.sp,
                    placeholder = "请输入手机号",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    onValueChange = LoginScreenLoginScreenClosure3x1x1x1x1(mobile)
                )
                Divider(modifier = Modifier.padding(horizontal = 25.dp))
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 15.dp),
                    value = password.value,
                    fontSize = 18.sp,
                    placeholder = "请输入密码",
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    onValueChange = LoginScreenLoginScreenClosure3x1x1x2x1(password)
                )
                Divider(modifier = Modifier.padding(horizontal = 25.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AnnotatedText(
                        modifier = Modifier.padding(10.dp),
                        text = "没有账号？去注册",
                        annotatedActions = listOf(AnnotatedAction("去注册", LoginScreenLoginScreenClosure3x1x1x7(actions)))
                    )
                    TextButton(onClick = LoginScreenLoginScreenClosure3x1x1x3(actions)) {
                        Text(text = "忘记密码", fontSize = 12.sp)
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
                // This handler gets the agreement flag, both inputs, the view model, the context
                // and the dialog state. It is the only handler here that can reach the account
                // dialog.
                Button(
                    onClick = LoginScreenLoginScreenClosure3x1x1x4(agree, mobile, password, viewModel, context, dialogState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp)
                        .clip(CircleShape),
                    content = { Text(text = "登录") }
                )
                Spacer(modifier = Modifier.height(40.dp))
                // The WeChat handler gets the agreement flag but neither input, so WeChat login
                // does not use the typed phone or password.
                IconButton(onClick = LoginScreenLoginScreenClosure3x1x1x6(agree, viewModel, context)) {
                    Image(
                        painter = painterResource(R.drawable.ic_wechat),
                        contentDescription = "微信登录",
                        modifier = Modifier.size(45.dp)
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The same agree state goes to both the login and WeChat handlers, so the
                    // box's current value is what they see when tapped.
                    CheckBox(checked = agree.value, onCheckedChange = LoginScreenLoginScreenClosure3x1x1x5x1x1(agree))
                    AnnotatedText(
                        text = "我已阅读并同意《用户协议》和《隐私政策》",
                        annotatedActions = listOf(
                            AnnotatedAction("《用户协议》", LoginScreenLoginScreenClosure3x1x1x5x2(actions)),
                            AnnotatedAction("《隐私政策》", LoginScreenLoginScreenClosure3x1x1x5x3(actions))
                        )
                    )
                }
            }
            // It is placed after the Column in the Box, so the loading view draws over the whole
            // form.
            if (loading.value) {
                LoadingView()
            }
        }
    }

    // Declared outside the Scaffold, the dialog stays hidden until dialogState is shown, and "确定"
    // is its only button.
    MaterialDialog(
        dialogState = dialogState,
        buttons = { positiveButton("确定") }
    ) {
        // The dialog body is built by a closure holding the account list, the view model and the
        // dialog state, called with this dialog's scope as receiver.
        LoginScreenLoginScreenClosure3x1x3(userManageList, viewModel, dialogState)(this)
    }
}
