/*
 * Forwards a parameterless callback straight to the nearby shop navigation action.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class MainScreenMainScreenClosure4x1(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.gotoNearByShop()
    }
}
