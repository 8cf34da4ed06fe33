/*
 * Zero-argument callback that calls gotoSearch on the shared navigation actions object.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class NearByShopScreenNearByShopScreenClosure2x1x1x1(val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.gotoSearch()
    }
}
