/*
 * Callback that marks the buyer invoice header as shown and then opens the bottom sheet.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandBuyerInvoiceHeaderAction(
        private val coroutineScope: CoroutineScope,
        private val isShowBuyerInvoiceHeader: MutableState<Boolean>,
        private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the launch, so it already reads true when expand() starts.
        isShowBuyerInvoiceHeader.value = true
        // expand() suspends while the sheet animates, so it needs a launched coroutine.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
}
