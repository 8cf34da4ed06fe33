/*
 * Defines the add-invoice-header label, "新增发票抬头", drawn in black at 18sp, as RowScope content for
 * a button.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

internal val ComposableSingletonsInvoiceHeaderPageScreenKtClosure5: @Composable RowScope.() -> Unit = {
    Text(
        text = "新增发票抬头",
        color = black,
        fontSize = 18.sp,
    )
}
