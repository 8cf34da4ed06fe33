/*
 * Shows a failure message with a retry button in a centred, padded column. The retry callback is
 * passed straight to the button's click.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.title_color

/**
 * 公告列表加载失败：显示错误信息和重试按钮
 */
@Composable
fun ErrorView(message: String?, retry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message falls back to a default failure text, while an empty string is shown as
        // it is.
        Text(text = message ?: "加载失败", color = title_color, fontSize = 13.sp)
        TextButton(onClick = retry) {
            Text(text = "重试", fontSize = 14.sp)
        }
    }
}
