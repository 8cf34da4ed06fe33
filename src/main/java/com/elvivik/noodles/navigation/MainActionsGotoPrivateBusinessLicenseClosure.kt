/*
 * Function object that, when invoked with no arguments, navigates the held controller to the
 * PrivateBusinessLicense route without any back-stack options.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoPrivateBusinessLicenseClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivateBusinessLicense.route)
    }
}
