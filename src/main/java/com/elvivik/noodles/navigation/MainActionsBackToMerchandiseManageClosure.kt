package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// Navigates to the merchandise manage screen, popping any existing instance of it off the back stack
internal class MainActionsBackToMerchandiseManageClosure (private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.MerchandiseManage.route) {
            // Clears entries above and including merchandise manage; if absent from the stack,
            // nothing pops.
            popUpTo(Screen.MerchandiseManage.route) {
                inclusive = true
            }
        }
    }
}
