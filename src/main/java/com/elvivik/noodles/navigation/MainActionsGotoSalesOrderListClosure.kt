/*
 * A zero-argument function object that navigates the held NavController to the SalesOrderList
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSalesOrderListClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SalesOrderList.route)
    }
}
