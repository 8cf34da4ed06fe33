/*
 * A zero-argument function object that navigates the held NavController to the Setting route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoSettingClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Setting.route)
    }
}
