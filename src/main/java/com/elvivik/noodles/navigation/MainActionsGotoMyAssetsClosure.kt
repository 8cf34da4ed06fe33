/*
 * Function object that, invoked without arguments, navigates the held controller to the MyAssets
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMyAssetsClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MyAssets.route)
    }
}
