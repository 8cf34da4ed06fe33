/*
 * Invoking with an id navigates to the OrderDetail route with that id appended as a path segment,
 * so 5 gives route/5.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoOrderDetailClosure(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.navigate("${Screen.OrderDetail.route}/$id")
    }
}
