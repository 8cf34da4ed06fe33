package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.Composable

import com.elvivik.noodles.ui.components.AppBar

internal val noticeTopBarContent: @Composable () -> Unit = {
    AppBar(title = "消息", leftClickVisibility = false)
}
