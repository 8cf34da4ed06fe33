/*
 * String callback that opens one fixed web page through actions.gotoWebView.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class SettingScreenSettingScreenClosure2x1x1x10x1(private val actions: MainActions) : (String) -> Unit {
    /**
     * The argument it is unused, so the url never changes.
     */
    override fun invoke(it: String) {
        actions.gotoWebView(
            "https://assets.example/test/2021/05/27/13/user.html"
        )
    }
}
