/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * NearByShop route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoNearByShopClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.NearByShop.route)
    }
}
