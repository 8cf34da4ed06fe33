/*
 * Navigates to the WebView route with the url URL-encoded as UTF-8, so its slashes and query
 * characters stay inside one path segment.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

internal class MainActionsGotoWebViewClosure(private val navController: NavController) : (String) -> Unit {
    override fun invoke(url: String) {
        val encodeUrl = URLEncoder.encode(url, "UTF-8")
        navController.navigate(Screen.WebView.route.plus("/$encodeUrl"))
    }
}
