/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * MerchantsToJoin route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMerchantsToJoinClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MerchantsToJoin.route)
    }
}
