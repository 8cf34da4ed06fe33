package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

// Flips whether a day's details are shown.
internal class ToggleShowAction(private val show: MutableState<Boolean>) : () -> Unit {
    /**
     * Each call flips the flag, so two calls restore the original state.
     */
    override fun invoke() {
        show.value = !show.value
    }
}
