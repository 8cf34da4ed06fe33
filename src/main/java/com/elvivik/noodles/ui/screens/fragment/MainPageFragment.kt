package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val enableButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "开启")
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消")
}

internal val locationPermissionHintContent: @Composable () -> Unit = {
    Text(text = "开启定位权限后，中国面条将为你推荐附近店铺信息")
}

internal val moreButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "更多", color = Color(0xFF3F3E3E), fontSize = 14.sp)
}
