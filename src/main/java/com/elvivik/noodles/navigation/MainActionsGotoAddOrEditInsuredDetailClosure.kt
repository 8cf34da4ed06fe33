/*
 * Opens the insured detail screen with the id and edit flag as route segments.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto add or edit insured detail ui
internal class MainActionsGotoAddOrEditInsuredDetailClosure (private val navController: NavController) : (Long, Boolean) -> Unit  {
    override fun invoke(id: Long, isEdit: Boolean) {
        // The id comes before the flag, so id 7 with isEdit true appends "/7/true".
        navController.navigate(route = Screen.AddOrEditInsuredDetail.route + "/${id}" + "/${isEdit}")
    }
}
