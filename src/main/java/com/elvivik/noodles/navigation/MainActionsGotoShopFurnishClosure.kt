/*
 * A zero-argument function object that navigates the held NavController to the ShopFurnish route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoShopFurnishClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ShopFurnish.route)
    }
}
