/*
 * Each call returns a new Boolean state starting at false, so callers never share an instance.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BDVideoDetailScreenBDVideoDetailScreenFullScreenClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
