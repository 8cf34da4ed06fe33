/*
 * Navigates to VideoPlayer with two segments: the title encoded by Uri.encode, then the url
 * encoded by URLEncoder as UTF-8.
 */
package com.elvivik.noodles.navigation

import android.net.Uri
import androidx.navigation.NavController
import java.net.URLEncoder

internal class MainActionsGotoVideoPlayerClosure(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        // The two encoders differ on spaces: URLEncoder writes "+", while Uri.encode writes %20.
        val encodeUrl = URLEncoder.encode(url, "UTF-8")
        navController.navigate(Screen.VideoPlayer.route.plus("/${Uri.encode(title)}/${encodeUrl}"))
    }
}
