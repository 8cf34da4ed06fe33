/*
 * Zero-argument callback that asks the navigation actions to go up.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class NearByShopScreenNearByShopScreenClosure1x1(val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
