package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.black

internal val orderButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "订单", color = black, fontSize = 14.sp)
}
