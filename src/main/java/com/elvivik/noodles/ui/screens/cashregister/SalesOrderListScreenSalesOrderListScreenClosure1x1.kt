/*
 * Zero-argument callback that sends an up-navigation request through the supplied MainActions when
 * called.
 */
package com.elvivik.noodles.ui.screens.cashregister

import com.elvivik.noodles.navigation.MainActions

class SalesOrderListScreenSalesOrderListScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
