package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.text_color

internal val settingIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_setting), contentDescription = "")
}

internal val verifyButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "立即认证", color = text_color, fontSize = 14.sp)
}

internal val withdrawButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "立即提现", color = text_color, fontSize = 14.sp)
}
