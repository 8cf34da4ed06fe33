/*
 * Text-change callback that replaces the code state's value with every new input string.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x2x1x1(private val code : MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        code.value = text
    }
}
