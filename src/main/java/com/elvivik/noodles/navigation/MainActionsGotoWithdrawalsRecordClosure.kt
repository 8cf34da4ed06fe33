/*
 * A zero-argument function object that navigates the held NavController to the WithdrawalsRecord
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoWithdrawalsRecordClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.WithdrawalsRecord.route)
    }
}
