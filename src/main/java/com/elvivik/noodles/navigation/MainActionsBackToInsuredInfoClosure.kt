package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// Navigates to the insured info screen, popping any existing instance of it off the back stack
internal class MainActionsBackToInsuredInfoClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.InsuredInfo.route) {
            // Inclusive pop removes existing insured info entry and those above before re-adding.
            popUpTo(Screen.InsuredInfo.route) {
                inclusive = true
            }
        }
    }
}
