/*
 * Writes each new text value into the shared name state, so every reader of that state sees it.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x2x1x1x1(private val name: MutableState<String>) : (String) -> Unit {
    override fun invoke(newName: String) {
        name.value = newName
    }
}
