/*
 * A zero-argument function object that navigates the held NavController to the SmallFoodSanitation
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSmallFoodSanitationClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmallFoodSanitation.route)
    }
}
