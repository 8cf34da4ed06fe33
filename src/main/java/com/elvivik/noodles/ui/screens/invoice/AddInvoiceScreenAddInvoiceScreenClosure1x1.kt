/*
 * Zero-argument callback that hides the bottom sheet without making the caller suspend.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddInvoiceScreenAddInvoiceScreenClosure1x1(
        private val coroutineScope: CoroutineScope,
        private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // collapse() is a suspending animation call, so it runs in a coroutine launched on the
        // captured scope.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
