/*
 * Text-change callback that writes each new string into the name state the search screen shares.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class SearchScreenSearchScreenClosure1x1x1x1x2x1x1(private val name: MutableState<String>) : (String) -> Unit {
    override fun invoke(str: String) {
        this.name.value = str
    }
}
