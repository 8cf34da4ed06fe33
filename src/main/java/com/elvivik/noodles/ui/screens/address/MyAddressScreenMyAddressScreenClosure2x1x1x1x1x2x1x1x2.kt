/*
 * Opens the add-or-edit address screen for the bound address by passing its id to
 * gotoAddOrEditAddress, or 0 when no address is bound.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.navigation.MainActions

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x1x2(
    val mainActions: MainActions,
    val addressEntity: AddressEntity?
) : () -> Unit {
    override fun invoke() {
        mainActions.gotoAddOrEditAddress.invoke(addressEntity?.id ?: 0)

    }
}
