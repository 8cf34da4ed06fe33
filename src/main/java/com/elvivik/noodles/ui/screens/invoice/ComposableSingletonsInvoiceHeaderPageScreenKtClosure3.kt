/*
 * Defines the cancel label "取消" with default text styling, as RowScope content for a button.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsInvoiceHeaderPageScreenKtClosure3: @Composable RowScope.() -> Unit = {
    Text(
        text = "取消",
    )
}
