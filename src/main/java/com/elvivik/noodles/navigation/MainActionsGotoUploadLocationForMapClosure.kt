/*
 * A function object that navigates to the UploadLocationForMap route with the id appended as a
 * path segment, for example route/5.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoUploadLocationForMapClosure(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.navigate(Screen.UploadLocationForMap.route.plus("/$id"))
    }
}
