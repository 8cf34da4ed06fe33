package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState

// Tab click handler: selects the tab at the given index
internal class InvoiceInfoScreenInvoiceInfoScreenClosure2x1x2x1x1x1(
    private val selectedTabIndex: MutableState<Int>,
    private val index: Int
) : () -> Unit {
    /**
     * Writing the state recomposes the tab row and switches the page.
     */
    override fun invoke() {
        selectedTabIndex.value = index
    }
}
