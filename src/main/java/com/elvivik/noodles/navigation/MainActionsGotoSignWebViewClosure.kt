/*
 * Navigates to SignWebView with url, host and data each URL-encoded as UTF-8 and appended as three
 * path segments, in that order.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

internal class MainActionsGotoSignWebViewClosure(private val navController: NavController) : (String, String, String) -> Unit {
    override fun invoke(url: String, host: String, data: String) {
        // Encoding turns "/" into %2F, so a value with slashes cannot split into extra route
        // segments.
        val encodeUrl = URLEncoder.encode(url, "UTF-8")
        val encodeHost = URLEncoder.encode(host, "UTF-8")
        val encodeData = URLEncoder.encode(data, "UTF-8")
        navController.navigate(Screen.SignWebView.route.plus("/$encodeUrl/$encodeHost/$encodeData"))
    }
}
