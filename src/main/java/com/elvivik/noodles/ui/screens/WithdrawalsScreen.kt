/*
 * Lets the user type a withdrawal amount or fill it with the whole available balance, then submits
 * it to the view model. The balance comes from viewModel.userInfoEntity, so the 全部提现 value and the
 * balance line both change when that state changes. The typed amount lives only in a local
 * remembered string and is parsed only on submit.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.App
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.WithdrawalsViewModel
import com.luck.picture.lib.utils.ToastUtils

/**
 * 提现：输入金额（或全部提现），普通到账，确认提交
 */
@Composable
fun WithdrawalsScreen(
    actions: MainActions,
    viewModel: WithdrawalsViewModel = hiltViewModel()
) {
    // Runs on every composition, so the view model always holds the current actions.
    viewModel.setActions(actions)
    // Keyed on Unit, so start() runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    val userInfo = remember { viewModel.userInfoEntity }
    val amount = remember { mutableStateOf("") }
    Scaffold(topBar = {
        AppBar(title = "提现", onLeftClick = { actions.upPress() })
    }) {
        // padding(it) applies the Scaffold's inner padding so the form starts below the app bar,
        // then adds 16dp side margins.
        Column(modifier = Modifier.fillMaxSize().background(white).padding(it).padding(horizontal = 16.dp)) {
            Text(text = "提现金额", modifier = Modifier.padding(vertical = 15.dp), color = text_color, fontSize = 15.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "￥", color = text_color, fontSize = 24.sp)
                EditText(
                    modifier = Modifier.weight(1f).padding(horizontal = 10.dp),
                    value = amount.value,
                    fontSize = 24.sp,
                    placeholder = "请输入提现金额",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    onValueChange = { amount.value = it }
                )
                // Copies the balance into the field as text. For example, a realAmount of 12.5
                // gives "12.5", and a null balance gives "0.0".
                TextButton(onClick = { amount.value = "${userInfo.value.realAmount ?: 0.0}" }) {
                    ComposableSingletonsWithdrawalsScreenKt.withdrawAllButtonText(this)
                }
            }
            Divider()
            Text(
                text = "可提现余额 ￥${userInfo.value.realAmount ?: 0.0}",
                modifier = Modifier.padding(vertical = 10.dp),
                color = title_color,
                fontSize = 13.sp
            )
            ComposableSingletonsWithdrawalsScreenKt.standardArrivalModeRow()
            Button(
                onClick = {
                    amount.value.toDoubleOrNull()?.let { viewModel.applyCashout(it) }
                        ?: ToastUtils.showToast(App.CONTEXT, "请输入提现金额")
                },
                modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp),
                shape = CircleShape
            ) {
                ComposableSingletonsWithdrawalsScreenKt.confirmSubmitButtonText(this)
            }
        }
    }
}
