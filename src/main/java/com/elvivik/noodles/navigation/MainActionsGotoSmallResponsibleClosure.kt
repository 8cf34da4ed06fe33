/*
 * A zero-argument function object that navigates the held NavController to the SmallResponsible
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSmallResponsibleClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmallResponsible.route)
    }
}
