/*
 * Text-change callback that writes each new input string straight into the shared mobile state.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDAddMerchantScreenBDAddMerchantScreenClosure2x1x1x1x1(private val mobile : MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        mobile.value = text
    }
}
