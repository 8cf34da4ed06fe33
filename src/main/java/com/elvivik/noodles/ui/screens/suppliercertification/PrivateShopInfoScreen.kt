package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.Black
import com.elvivik.noodles.ui.theme.Yellow_700

internal object ComposableSingletonsPrivateShopInfoScreenKt {

    // Address icon.
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_address),
            contentDescription = "",
            tint = Yellow_700,
        )
    }

    // Label of the save button.
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = Black,
            fontSize = 18.sp,
        )
    }
}
