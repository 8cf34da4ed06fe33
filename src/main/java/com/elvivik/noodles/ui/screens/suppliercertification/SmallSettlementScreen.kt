package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black
import com.vanpra.composematerialdialogs.MaterialDialogButtons

// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
internal object ComposableSingletonsSmallSettlementScreenKt {

    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = black,
            fontSize = 18.sp
        )
    }

    internal val lambda_2: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton(text = "是", onClick = {})
    }
}
