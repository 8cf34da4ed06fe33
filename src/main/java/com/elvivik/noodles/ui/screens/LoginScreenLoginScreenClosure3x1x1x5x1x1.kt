/*
 * Checkbox callback that writes the new ticked or unticked value into the given consent
 * MutableState.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class LoginScreenLoginScreenClosure3x1x1x5x1x1(private val agree: MutableState<Boolean>) : (Boolean) -> Unit{

    override fun invoke(agree: Boolean) {

        this.agree.value = agree

    }

}
