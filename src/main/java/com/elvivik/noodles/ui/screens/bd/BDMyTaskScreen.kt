/*
 * Renders a scrollable list of monthly task rows for the screen backed by BDMyTaskViewModel, plus
 * the reusable row and its preview. BDMyTaskScreen calls model.start(), reads the view model's
 * task state, and for each of six task kinds whose status flag equals 1 emits one BDMyTaskItem.
 * Each item gets a fixed number, a title, reward text and a count/target progress string.
 * BDMyTaskItem lays this out as a numbered circle, a two-line text column and the progress text,
 * then an inset divider.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel

@Composable
fun BDMyTaskScreen(actions: MainActions, model: BDMyTaskViewModel = hiltViewModel()) {
    // Called in the composable body, so it runs every time this function executes, before the task
    // state is read.
    model.start()

    // remember keeps the same state object across recompositions, and the by delegate reads its
    // current value, so a new task value from the view model recomposes the list.
    val task by remember { model.task }
    Scaffold(
        topBar = { AppBar("我的任务", onLeftClick = BDMyTaskScreenBDMyTaskScreenClosure1x1(actions)) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
                    .verticalScroll(rememberScrollState())
            ) {
                // Each section appears only when its status field equals 1, and any other value
                // omits it. Numbers 1 to 6 are fixed, so hidden sections leave gaps: showing only
                // the buyer and order rows gives 2 and 4. Progress joins count and target, so a
                // count of 3 and a target of 10 display as 3/10.
                if (task.customerStatus == 1) {
                    BDMyTaskItem(
                        1,
                        "当月完成商户资料信息收集",
                        "奖励2000元",
                        "${task.customerNum}/${task.customerTargetNum}"
                    )
                }
                if (task.buyerStatus == 1) {
                    BDMyTaskItem(
                        2,
                        "当月完成采购商注册认证",
                        "奖励50元/户",
                        "${task.buyerNum}/${task.buyerTargetNum}"
                    )
                }
                if (task.shopStatus == 1) {
                    BDMyTaskItem(
                        3,
                        "当月完成供应商注册认证",
                        "奖励80元/户",
                        "${task.shopNum}/${task.shopTargetNum}"
                    )
                }
                if (task.orderStatus == 1) {
                    BDMyTaskItem(
                        4,
                        "当月完成采购商完成3笔采购订单",
                        "奖励100元/户",
                        "${task.orderNum}/${task.orderTargetNum}"
                    )
                }
                if (task.cardStatus == 1) {
                    BDMyTaskItem(
                        5,
                        "当月完成供应商银行卡开卡",
                        "奖励80元/户",
                        "${task.cardNum}/${task.cardTargetNum}"
                    )
                }
                if (task.doorHeadStatus == 1) {
                    BDMyTaskItem(
                        6,
                        "当月完成供应商门头形象升级",
                        "奖励200元/户",
                        "${task.doorHeadNum}/${task.doorHeadTargetNum}"
                    )
                }
            }
        }
    )
}

@Composable
fun BDMyTaskItem(index: Int, title: String, reward: String, target: String) {
    Column {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // The order is size, then clip, then background, so the black fill is drawn inside the
            // circular clip, giving a 22dp round badge behind the centered number.
            Text(
                index.toString(), modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(Color.Black),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the title and reward the width left after the badge and progress
            // text, so the progress text keeps its own width on the right.
            Column(modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp)) {
                Text(
                    text = title, color = Color.Black, fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = reward,
                    color = Color.Red,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = target,
                color = Color(0xFF898989),
                fontSize = 12.sp
            )
        }
        // The 20dp start padding matches the row's horizontal padding, so the divider starts at
        // the badge's left edge.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp))
    }
}

@Preview
@Composable
fun BDMyTaskItemPreview() {
    // Shows one row with sample text and 10/50 progress.
    BDMyTaskItem(1, "当月完成商户资料信息收集奖", "奖励100元/户", "10/50")
}
