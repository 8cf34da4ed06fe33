/*
 * Function object that, invoked without arguments, navigates the held controller to the PrintSet
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPrintSetClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrintSet.route)
    }
}
