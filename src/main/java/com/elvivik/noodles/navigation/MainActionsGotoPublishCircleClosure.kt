/*
 * A zero-argument function object that navigates the held NavController to the PublishCircle
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPublishCircleClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PublishCircle.route)
    }
}
