/*
 * Tapping this hides the buyer invoice header flag and then expands the bottom sheet. The expand
 * call suspends, so it runs in a coroutine started on the supplied scope.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddInvoiceScreenAddInvoiceScreenClosure3x1x4x1(
    private val coroutineScope: CoroutineScope,
    private val isShowBuyerInvoiceHeader: MutableState<Boolean>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared first so that the sheet content reflects the non-header case when it
        // opens.
        isShowBuyerInvoiceHeader.value = false
        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }
}
