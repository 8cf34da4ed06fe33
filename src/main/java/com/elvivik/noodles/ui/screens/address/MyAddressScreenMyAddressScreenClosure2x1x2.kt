/*
 * Opens the add-or-edit address screen with id 0, the same value the per-item edit action sends
 * when no address is bound.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.navigation.MainActions

internal class MyAddressScreenMyAddressScreenClosure2x1x2(
    val mainActions: MainActions
) : () ->Unit{
    override fun invoke() {
        mainActions.gotoAddOrEditAddress.invoke(0)
    }

}
