/*
 * Text-change callback that writes each new mobile number into the given MutableState, which
 * recomposes whatever reads it.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class LoginScreenLoginScreenClosure3x1x1x1x1(private val mobile: MutableState<String>) : (String) -> Unit{

    override fun invoke(mobile: String) {

        this.mobile.value = mobile

    }

}
