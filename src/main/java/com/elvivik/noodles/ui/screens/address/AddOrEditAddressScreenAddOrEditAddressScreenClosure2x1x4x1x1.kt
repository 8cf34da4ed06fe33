/*
 * Callback that replaces the held address state with a copy whose address is the given text.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.AddressEntity

class AddOrEditAddressScreenAddOrEditAddressScreenClosure2x1x4x1x1(
    private val addressEntityState: MutableState<AddressEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Assigning a new copy to value is what lets Compose readers of this state see the change.
        addressEntityState.value = addressEntityState.value.copy(address = it)
    }
}
