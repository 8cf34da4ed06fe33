/*
 * Wraps the held navigation actions as a no-argument callback that calls upPress.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.navigation.MainActions

class AddOrEditAddressScreenAddOrEditAddressScreenClosure1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
