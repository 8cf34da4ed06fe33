/*
 * Shows the store's device details as three label and value rows (name, serial code and cloud
 * state), each with a divider below it. The view model is started on each composition, and its
 * myDeviceEntity state is remembered. The rows therefore read the entity's current value every
 * time they are drawn.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.MyDeviceViewModel

/**
 * 我的设备：店铺的云打印机
 */
@Composable
fun MyDeviceScreen(
    actions: MainActions,
    viewModel: MyDeviceViewModel = hiltViewModel()
) {
    viewModel.start()
    val device = remember { viewModel.myDeviceEntity }
    Scaffold(topBar = {
        AppBar(title = "我的设备", onLeftClick = { actions.upPress() })
    }) {
        // padding(it) applies the Scaffold's inner padding, so the first row sits below the app
        // bar.
        Column(modifier = Modifier.fillMaxSize().background(white).padding(it)) {
            // These are title and value pairs, unpacked in forEach, and a null value prints as an
            // empty string.
            listOf(
                "设备名称" to device.value.name,
                "设备编号" to device.value.snCode,
                "设备状态" to device.value.cloudState
            ).forEach { (title, value) ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 15.dp)) {
                    // weight(1f) lets the title take the spare width, which pushes each value to
                    // the right edge.
                    Text(text = title, modifier = Modifier.weight(1f), color = title_color, fontSize = 14.sp)
                    Text(text = value ?: "", color = text_color, fontSize = 14.sp)
                }
                // Every row gets a divider under it, the last one included.
                Divider()
            }
        }
    }
}
