package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.theme.Black
import com.vanpra.composematerialdialogs.MaterialDialogButtons

internal object ComposableSingletonsPrivateSettlementScreenKt {

    // Label of the save button.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = Black,
            fontSize = 18.sp,
        )
    }

    // Confirm button of the dialog; its click does nothing else.
    internal val lambda_2: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton("是") {
        }
    }
}
