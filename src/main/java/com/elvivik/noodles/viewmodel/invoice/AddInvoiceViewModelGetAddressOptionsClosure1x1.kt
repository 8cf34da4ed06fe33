/*
 * Suspend callback for the address-options request: a successful HttpResult replaces the view
 * model's addressOptions state with the returned list.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult

internal class AddInvoiceViewModelGetAddressOptionsClosure1x1(
    private val viewModel: AddInvoiceViewModel
) : suspend (HttpResult<List<ValueEntity>>) -> Unit {

    override suspend fun invoke(result: HttpResult<List<ValueEntity>>) {
        // Any non-success result is dropped, so the previously shown list stays in place.
        if (result is HttpResult.Success) {
            (viewModel.addressOptions as MutableState<List<ValueEntity>>).value = result.result
        }
    }
}
