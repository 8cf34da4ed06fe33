/*
 * Supplies one shared row-scoped composable for a button's content slot: a single fixed text label
 * in the theme's black at 18 sp.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

internal object ComposableSingletonsAddOrEditMerchandiseScreenKtClosure5 {
    /**
     * Built once per object, so every caller shares this lambda.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "提交",
            color = black,
            fontSize = 18.sp
        )
    }
}
