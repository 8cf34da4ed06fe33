/*
 * Shows the account balance and the withdrawable amount, which is the balance minus the frozen
 * amount, from the withdrawals view model's user info, with buttons that navigate to withdrawing
 * and to the withdrawal record.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.WithdrawalsViewModel
import java.math.BigDecimal

/**
 * 我的资产：账户余额与可提现余额，去提现、看提现记录
 */
@Composable
fun MyAssetsScreen(
    actions: MainActions,
    viewModel: WithdrawalsViewModel = hiltViewModel()
) {
    // 每次回到本页（如提现之后）都重新读取余额
    LaunchedEffect(Unit) { viewModel.start() }
    // Remembered once, so every recomposition reads the same holder from the view model; the texts
    // below read its current value and use 0.0 for a missing amount.
    val userInfo = remember { viewModel.userInfoEntity }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(text = "我的资产", color = text_color, fontSize = 18.sp) },
            navigationIcon = { IconButton(onClick = { actions.upPress() }) { ComposableSingletonsMyAssetsScreenKt.`lambda-1`() } },
            backgroundColor = MaterialTheme.colors.primary
        )
    }) {
        // The scaffold's content padding is applied first so the column clears the top bar, then
        // 20.dp of inner padding is added.
        Column(
            modifier = Modifier.fillMaxSize().background(white).padding(it).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "账户余额(元)", color = title_color, fontSize = 14.sp)
            Text(text = "${userInfo.value.realAmount ?: 0.0}", color = price_color, fontSize = 30.sp)
            // BigDecimal.valueOf goes through the double's decimal string, so 100.5 minus 20.3
            // prints 80.2 without a binary rounding tail, and toPlainString keeps it out of
            // exponent form; a frozen amount above the balance prints a negative value.
            Text(
                text = "可提现余额 ￥${BigDecimal.valueOf(userInfo.value.realAmount ?: 0.0).subtract(BigDecimal.valueOf(userInfo.value.frozenAmount ?: 0.0)).toPlainString()}",
                modifier = Modifier.padding(vertical = 10.dp),
                color = title_color,
                fontSize = 14.sp
            )
            // Navigation only; no check is made on the amount before leaving this screen.
            Button(
                onClick = { actions.gotoWithdrawals() },
                modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                shape = CircleShape
            ) {
                Text(text = "提现", fontSize = 16.sp)
            }
            TextButton(onClick = { actions.gotoWithdrawalsRecord() }) {
                Text(text = "提现记录", color = text_color, fontSize = 14.sp)
            }
        }
    }
}
