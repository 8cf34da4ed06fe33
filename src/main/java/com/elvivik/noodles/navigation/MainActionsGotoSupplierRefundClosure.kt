/*
 * A zero-argument function object that navigates the held NavController to the SupplierRefund
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSupplierRefundClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SupplierRefund.route)
    }
}
