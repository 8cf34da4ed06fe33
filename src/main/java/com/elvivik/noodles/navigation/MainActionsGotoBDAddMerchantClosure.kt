/*
 * Opens the BD add merchant screen by its plain route, with no arguments.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoBDAddMerchantClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.BDAddMerchant.route)
    }
}
