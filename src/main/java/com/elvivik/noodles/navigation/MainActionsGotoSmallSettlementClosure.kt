/*
 * A zero-argument function object that navigates the held NavController to the SmallSettlement
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSmallSettlementClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmallSettlement.route)
    }
}
