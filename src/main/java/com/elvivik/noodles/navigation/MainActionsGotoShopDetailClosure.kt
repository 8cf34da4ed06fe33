/*
 * A function object that navigates to the ShopDetail route with the shop id appended as a path
 * segment, for example route/8.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoShopDetailClosure(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(shopId: Int) {
        navController.navigate(Screen.ShopDetail.route.plus("/$shopId"))
    }
}
