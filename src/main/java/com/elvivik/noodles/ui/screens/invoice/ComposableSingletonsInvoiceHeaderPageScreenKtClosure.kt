/*
 * Defines the delete label, "删除", at 13sp in the theme title colour, as RowScope content for a
 * button.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.title_color

internal val ComposableSingletonsInvoiceHeaderPageScreenKtClosure: @Composable RowScope.() -> Unit = {
    Text(
        text = "删除",
        color = title_color,
        fontSize = 13.sp,
    )
}
