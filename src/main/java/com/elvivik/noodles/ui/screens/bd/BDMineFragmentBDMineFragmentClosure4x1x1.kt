/*
 * Zero-argument callback that hides the exit dialog by setting its shared state flag to false.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState

internal class BDMineFragmentBDMineFragmentClosure4x1x1(private val showExitDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        showExitDialog.value = false

    }
}
