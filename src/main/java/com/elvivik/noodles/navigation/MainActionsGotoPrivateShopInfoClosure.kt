/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * PrivateShopInfo route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPrivateShopInfoClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivateShopInfo.route)
    }
}
