/*
 * Wraps actions.gotoBDAddOrEditCustomerInfo as a no-argument callback that always passes the fixed
 * argument 0L.
 */
package com.elvivik.noodles.ui.screens.bd

import com.elvivik.noodles.navigation.MainActions

internal class BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x1x2x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.gotoBDAddOrEditCustomerInfo.invoke(0L)
    }

}
