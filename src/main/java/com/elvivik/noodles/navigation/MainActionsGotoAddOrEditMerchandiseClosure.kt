/*
 * Opens the add or edit merchandise screen with the id appended to its route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoAddOrEditMerchandiseClosure (private val navController: NavController) : (Int) -> Unit  {
    override fun invoke(id: Int) {
        navController.navigate(route = Screen.AddOrEditMerchandise.route + "/${id}")
    }
}
