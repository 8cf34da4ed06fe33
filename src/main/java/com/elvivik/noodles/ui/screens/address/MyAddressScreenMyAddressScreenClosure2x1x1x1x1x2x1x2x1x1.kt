/*
 * Makes the bound address the default through the view model. The Boolean argument is not read, so
 * every call does the same thing and sends id 0 when no address is bound.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x1x1(
    val viewModel: MyAddressViewModel,
    val addressEntity: AddressEntity?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.setAddressDefault(addressEntity?.id ?: 0)
    }
}
