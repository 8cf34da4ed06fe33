/*
 * A function object that navigates to the RelateOpenid route with the openid appended after a
 * slash, for example route/abc.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoRelateOpenidClosure(private val navController: NavController) : (String) -> Unit {
    override fun invoke(openid: String) {
        navController.navigate(Screen.RelateOpenid.route.plus("/$openid"))
    }
}
