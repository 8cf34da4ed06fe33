/*
 * Opens BDMain from a no-argument callback and makes it the only entry on the back stack.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsPopUpToBDMainClosure(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.BDMain.route) {
            popUpTo(navController.graph.id) {
                // The graph's root entry is removed too.
                inclusive = true
            }
        }
    }
}
