/*
 * Navigates to the SelectBuyerRefundType route with the order detail id appended as a segment, for
 * example route/15.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSelectBuyerRefundTypeClosure(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(orderDetailId: Int) {
        navController.navigate(Screen.SelectBuyerRefundType.route.plus("/$orderDetailId"))
    }
}
