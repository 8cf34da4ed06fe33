/*
 * Defines the prompt asking whether to delete this invoice header, as a plain composable with no
 * row receiver.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsInvoiceHeaderPageScreenKtClosure4: @Composable () -> Unit = {
    Text(
        text = "确定要删除该发票抬头吗？",
    )
}
