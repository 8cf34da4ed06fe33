/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * PrivateFoodSanitation route without any back-stack options.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPrivateFoodSanitationClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivateFoodSanitation.route)
    }
}
