/*
 * Link callback that opens a fixed user agreement page through MainActions.gotoWebView, whatever
 * string it is called with.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class LoginScreenLoginScreenClosure3x1x1x5x2(private val actions: MainActions):(String) -> Unit{

    override fun invoke(url: String) {

        actions.gotoWebView("https://static.example/test/2021/05/27/13/user.html")

    }

}
