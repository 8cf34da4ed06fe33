/*
 * When invoked as a callback, moves up to the parent or previous destination.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsUpPressClosure(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        // The returned success flag is ignored.
        navController.navigateUp()
    }
}
