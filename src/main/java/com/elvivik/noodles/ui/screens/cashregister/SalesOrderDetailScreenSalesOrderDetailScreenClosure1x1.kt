/*
 * A no-argument callback that, each time it is invoked, calls upPress on the MainActions it holds.
 */
package com.elvivik.noodles.ui.screens.cashregister

import com.elvivik.noodles.navigation.MainActions

internal class SalesOrderDetailScreenSalesOrderDetailScreenClosure1x1(
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
