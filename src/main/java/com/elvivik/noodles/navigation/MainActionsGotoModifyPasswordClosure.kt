/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * ModifyPassword route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoModifyPasswordClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ModifyPassword.route)
    }
}
