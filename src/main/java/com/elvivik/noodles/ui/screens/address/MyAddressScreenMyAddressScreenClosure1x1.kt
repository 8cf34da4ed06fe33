/*
 * Back action for the address screen that runs the upPress callback from MainActions when invoked.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.navigation.MainActions

internal class MyAddressScreenMyAddressScreenClosure1x1(
    val mainActions: MainActions
) : () -> Unit {
    override fun invoke() {
        mainActions.upPress.invoke()
    }
}
