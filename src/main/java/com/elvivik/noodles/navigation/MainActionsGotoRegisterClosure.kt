/*
 * A zero-argument function object that navigates the held NavController to the Register route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoRegisterClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Register.route)
    }
}
