/*
 * Handles the confirm button of the delete dialog: it closes the dialog through the shared flag,
 * then asks the view model to delete the bound address.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

internal class ConfirmDeleteAddressAction(
    val showDialog: MutableState<Boolean>,
    val viewModel: MyAddressViewModel,
    val addressEntity: AddressEntity?,
) : () ->Unit {
    override fun invoke() {
        showDialog.value = false
        // A null address sends id 0.
        viewModel.deleteAddress(addressEntity?.id ?: 0)
    }
}
