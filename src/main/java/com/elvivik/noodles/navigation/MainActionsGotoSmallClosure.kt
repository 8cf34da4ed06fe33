/*
 * A zero-argument function object that navigates the held NavController to the SmallInfo route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSmallClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmallInfo.route)
    }
}
