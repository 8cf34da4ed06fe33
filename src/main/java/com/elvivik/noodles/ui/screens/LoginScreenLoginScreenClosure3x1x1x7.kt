/*
 * Callback that navigates to the registration screen through MainActions, whatever string it
 * receives.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class LoginScreenLoginScreenClosure3x1x1x7(private val actions: MainActions) : (String) -> Unit{

    override fun invoke(url: String) {

        actions.gotoRegister()

    }

}
