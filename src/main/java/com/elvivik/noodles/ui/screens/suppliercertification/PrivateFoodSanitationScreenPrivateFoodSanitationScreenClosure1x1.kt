/*
 * Back action for the food sanitation screen; it hands navigation up to the shared actions.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal class PrivateFoodSanitationScreenPrivateFoodSanitationScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
