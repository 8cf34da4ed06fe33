/*
 * Text-change callback that copies each new input string into the nickname state, replacing the
 * previous value.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x4x1(private val nickname : MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        nickname.value = text
    }
}
