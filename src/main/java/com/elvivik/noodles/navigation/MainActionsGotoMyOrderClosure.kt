/*
 * Invoking with an id navigates to the MyOrder route with that id appended, so 5 gives route/5.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMyOrderClosure(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.navigate("${Screen.MyOrder.route}/$id")
    }
}
