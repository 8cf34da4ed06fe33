/*
 * A function object that pops the held NavController's back stack once and ignores the Boolean
 * result.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsPopBackStackClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
