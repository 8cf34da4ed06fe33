/*
 * Function object that, invoked without arguments, navigates the held controller to the MyDevice
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMyDeviceClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MyDevice.route)
    }
}
