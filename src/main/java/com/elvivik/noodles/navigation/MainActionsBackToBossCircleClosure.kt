package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// Navigates to the boss circle screen, popping any existing instance of it off the back stack
internal class MainActionsBackToBossCircleClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.BossCircle.route) {
            // Pops everything above and including the existing entry, so boss circle reopens
            // fresh.
            popUpTo(Screen.BossCircle.route) {
                inclusive = true
            }
        }
    }
}
