/*
 * Callback that builds a RequestAddressEntity from the held address state and passes it to the
 * view model's addOrEditAddress. Each field is copied one at a time from the current state value.
 * The id is set only when it is non-zero; otherwise the request keeps the id it was constructed
 * with.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.RequestAddressEntity
import com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel

class AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x5(
    private val id: Int,
    private val viewModel: AddOrEditAddressViewModel,
    private val addressEntityState: MutableState<AddressEntity>,
) : () -> Unit {
    override fun invoke() {
        val newAddress = RequestAddressEntity()
        // An id of 0 means a new address is being added
        if (id != 0) {
            newAddress.id = id
        }
        // The state is read when the callback runs, so the values written by the field callbacks
        // at that moment are what gets sent.
        newAddress.name = addressEntityState.value.name
        newAddress.mobile = addressEntityState.value.mobile
        newAddress.cityCode = addressEntityState.value.cityCode
        newAddress.fullCityName = addressEntityState.value.fullCityName
        newAddress.defaultFlag = addressEntityState.value.defaultFlag
        newAddress.address = addressEntityState.value.address
        viewModel.addOrEditAddress(newAddress)
    }
}
