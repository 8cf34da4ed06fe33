/*
 * Text-change callback that copies each new password into the given MutableState; writing value
 * recomposes every reader of that state.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class LoginScreenLoginScreenClosure3x1x1x2x1(private val password: MutableState<String>) : (String) -> Unit{

    override fun invoke(password: String) {

        this.password.value = password

    }

}
