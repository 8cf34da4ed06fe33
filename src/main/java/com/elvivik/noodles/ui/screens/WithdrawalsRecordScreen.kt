/*
 * Lists withdrawal records grouped by month. The view model's list holds month groups. Each group
 * becomes one header item followed by one row per withdrawal, all inside a single lazy column on a
 * light grey background. start() runs on every composition before the list is read, and this
 * screen only reads the state the view model fills. The back arrow calls the up action.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.hint_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel

/**
 * 提现记录：按月列出每笔提现的金额、时间与状态
 */
@Composable
fun WithdrawalsRecordScreen(
    actions: MainActions,
    viewModel: WithdrawalsRecordViewModel = hiltViewModel()
) {
    // This runs on every recomposition, not once per screen visit, so start() is called repeatedly
    // while the screen is shown.
    viewModel.start()
    // remember keeps a reference to the view model's state object. Reading value below is what
    // subscribes the screen to list changes.
    val cashoutList = remember { viewModel.cashoutList }
    Scaffold(topBar = {
        AppBar(title = "提现记录", onLeftClick = { actions.upPress() })
    }) {
        LazyColumn(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).padding(it)) {
            // The items are rebuilt from the current list on each composition. A month whose inner
            // list is null still gets its header, and orEmpty turns the null into zero rows.
            cashoutList.value.forEach { month ->
                item {
                    // A missing month label renders as an empty header row rather than being
                    // skipped.
                    Text(text = month.month ?: "", modifier = Modifier.padding(16.dp, 10.dp), color = title_color, fontSize = 14.sp)
                }
                items(month.cashoutList.orEmpty()) { cashout ->
                    Row(
                        modifier = Modifier.fillMaxWidth().background(white).padding(16.dp, 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight takes all leftover width, which keeps the amount and status
                        // column pinned to the right edge.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = "提现", color = text_color, fontSize = 14.sp)
                            Text(text = cashout.createTime ?: "", color = hint_color, fontSize = 12.sp)
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // The minus sign is always prefixed. An amount of 12.5 shows as -12.5,
                            // and a null amount shows as -0.0.
                            Text(text = "-${cashout.amount ?: 0.0}", color = text_color, fontSize = 16.sp)
                            Text(text = cashout.statusStr ?: "", color = hint_color, fontSize = 12.sp)
                        }
                    }
                    // The divider sits inside each withdrawal item, so every row, including the
                    // last in a month, ends with a line.
                    Divider()
                }
            }
        }
    }
}
