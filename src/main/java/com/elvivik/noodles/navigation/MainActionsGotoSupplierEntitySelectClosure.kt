/*
 * A zero-argument function object that navigates the held NavController to the
 * SupplierEntitySelect route, passing no arguments.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSupplierEntitySelectClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SupplierEntitySelect.route)
    }
}
