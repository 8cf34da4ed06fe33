/*
 * A zero-argument function object that navigates the held NavController to the SmallShopInfo
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSmallShopInfoClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmallShopInfo.route)
    }
}
