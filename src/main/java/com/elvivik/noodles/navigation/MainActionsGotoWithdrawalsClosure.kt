/*
 * A zero-argument function object that navigates the held NavController to the Withdrawals route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoWithdrawalsClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Withdrawals.route)
    }
}
