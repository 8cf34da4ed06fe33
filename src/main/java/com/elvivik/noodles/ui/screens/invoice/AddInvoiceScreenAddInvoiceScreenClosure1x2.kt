/*
 * Callback for a picked ValueEntity. It passes the entity's value to the view model's buyer
 * invoice header lookup, then collapses the bottom sheet.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.BottomSheetScaffoldState
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddInvoiceScreenAddInvoiceScreenClosure1x2(
        private val viewModel: AddInvoiceViewModel,
        private val coroutineScope: CoroutineScope,
        private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : (ValueEntity) -> Unit {
    override fun invoke(it: ValueEntity) {
        // This call runs before the launch, so it still happens if the scope is already cancelled
        // and the collapse never runs.
        viewModel.getBuyerInvoiceHeaderDetail(it.value)
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
