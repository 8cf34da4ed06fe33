/*
 * Initial-state factory for the selected tab index; each call creates a new state starting at 0.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MallFragmentMallFragmentSelectedTabIndexClosure : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
