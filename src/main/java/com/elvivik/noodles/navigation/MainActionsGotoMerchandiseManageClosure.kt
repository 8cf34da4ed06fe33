/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * MerchandiseManage route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMerchandiseManageClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MerchandiseManage.route)
    }
}
