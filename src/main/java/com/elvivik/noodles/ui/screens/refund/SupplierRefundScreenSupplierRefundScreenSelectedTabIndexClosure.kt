/*
 * Creates a new mutable tab-index state starting at 0, the first tab, each time it is invoked.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SupplierRefundScreenSupplierRefundScreenSelectedTabIndexClosure : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        val selectedTabIndex = mutableStateOf(0)
        return selectedTabIndex
    }
}
