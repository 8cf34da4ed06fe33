/*
 * A zero-argument function object that navigates the held NavController to the Search route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSearchClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Search.route)
    }
}
