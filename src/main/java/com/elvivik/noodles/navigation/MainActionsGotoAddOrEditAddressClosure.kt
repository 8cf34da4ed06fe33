/*
 * Opens the add or edit address screen for the given id.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto add or edit address ui
internal class MainActionsGotoAddOrEditAddressClosure (private val navController: NavController) : (Int) -> Unit  {
    override fun invoke(id: Int) {
        // The id becomes a trailing path segment, so id 5 gives the route plus "/5".
        navController.navigate(route = Screen.AddOrEditAddress.route + "/${id}")
    }
}
