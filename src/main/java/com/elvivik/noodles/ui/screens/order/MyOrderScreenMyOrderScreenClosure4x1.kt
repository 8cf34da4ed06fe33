/*
 * Back-navigation handler for the order screen; it only forwards to the navigation actions' up
 * press.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.navigation.MainActions

internal class MyOrderScreenMyOrderScreenClosure4x1(private val actions: MainActions) : () -> Unit {

    override fun invoke() {
        return actions.upPress()
    }
}
