/*
 * Opens BDCustomerManager from a no-argument callback without leaving a duplicate of it on the
 * back stack.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsPopUpToBDCustomerManagerClosure(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.BDCustomerManager.route) {
            popUpTo(Screen.BDCustomerManager.route) {
                // This also pops the old entry, so only one copy remains.
                inclusive = true
            }
        }
    }
}
