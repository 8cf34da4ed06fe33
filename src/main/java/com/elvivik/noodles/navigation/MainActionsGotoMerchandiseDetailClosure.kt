/*
 * Invoking with two ids navigates to the MerchandiseDetail route with merchandiseId then detailId
 * appended as path segments, so ids 3 and 7 give route/3/7.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoMerchandiseDetailClosure(
    private val navController: NavController,
) : (Int, Int) -> Unit {
    override fun invoke(merchandiseId: Int, detailId: Int) {
        navController.navigate(
            "${Screen.MerchandiseDetail.route}/$merchandiseId/$detailId"
        )
    }
}
