/*
 * Navigates to the SalesOrderDetail route with the Long order id appended as one path segment, for
 * example route/42.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSalesOrderDetailClosure(private val navController: NavController) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        navController.navigate(Screen.SalesOrderDetail.route.plus(("/$orderId")))
    }
}
