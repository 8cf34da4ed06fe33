/*
 * Navigates to UpdateNickName with the nickname passed through Uri.encode, so spaces and slashes
 * become percent escapes inside one segment.
 */
package com.elvivik.noodles.navigation

import android.net.Uri
import androidx.navigation.NavController

internal class MainActionsGotoUpdateNickNameClosure(private val navController: NavController) : (String) -> Unit {
    override fun invoke(nickname: String) {
        navController.navigate(Screen.UpdateNickName.route.plus("/${Uri.encode(nickname)}"))
    }
}
