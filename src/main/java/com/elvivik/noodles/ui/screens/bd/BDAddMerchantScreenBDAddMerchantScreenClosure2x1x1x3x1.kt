/*
 * Text-change callback that copies each new input string into the password state, replacing the
 * previous value.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x3x1(private val password : MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        password.value = text
    }
}
