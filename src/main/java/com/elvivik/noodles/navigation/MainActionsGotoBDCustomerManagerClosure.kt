/*
 * Opens the BD customer manager screen, pushing it on the back stack without popping any entries.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto bd customer manager ui
internal class MainActionsGotoBDCustomerManagerClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.BDCustomerManager.route)
    }
}
