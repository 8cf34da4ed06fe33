/*
 * Navigates to the PrivacyPolicy route, first popping any PrivacyPolicy entry already on the back
 * stack, itself included, so repeated calls leave only one copy.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPrivacyPolicyClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivacyPolicy.route) {
            popUpTo(Screen.PrivacyPolicy.route) {
                inclusive = true
            }
        }
    }
}
