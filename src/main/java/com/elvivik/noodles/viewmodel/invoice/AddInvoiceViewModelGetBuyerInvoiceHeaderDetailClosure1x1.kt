/*
 * Suspend callback for the buyer invoice header detail request: on success it writes the returned
 * entity into the view model's nullable buyerInvoiceHeaderEntity state.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.network.HttpResult

internal class AddInvoiceViewModelGetBuyerInvoiceHeaderDetailClosure1x1(
    private val viewModel: AddInvoiceViewModel
) : suspend (HttpResult<BuyerInvoiceHeaderEntity>) -> Unit {

    override suspend fun invoke(result: HttpResult<BuyerInvoiceHeaderEntity>) {
        // Other results leave the current value, which may still be null, untouched.
        if (result is HttpResult.Success) {
            (viewModel.buyerInvoiceHeaderEntity as MutableState<BuyerInvoiceHeaderEntity?>).value = result.result
        }
    }
}
