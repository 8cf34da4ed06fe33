package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// Navigates to the address list screen, popping any existing instance of it off the back stack
internal class MainActionsBackToMyAddressClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.MyAddress.route) {
            // Inclusive pop leaves a single address list entry on top, not a duplicate.
            popUpTo(Screen.MyAddress.route) {
                inclusive = true
            }
        }
    }
}
