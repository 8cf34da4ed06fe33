/*
 * Navigates to the RequestRefund route with both ids appended in order, so patId 3 and orderId 7
 * give route/3/7.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoRequestRefundClosure(private val navController: NavController) : (Int, Int) -> Unit {
    override fun invoke(patId: Int, orderId: Int) {
        navController.navigate(Screen.RequestRefund.route.plus("/$patId/$orderId"))
    }
}
