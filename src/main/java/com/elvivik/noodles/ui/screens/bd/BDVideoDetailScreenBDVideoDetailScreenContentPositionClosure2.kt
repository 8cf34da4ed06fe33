/*
 * Each call returns a new Long state starting at 0L, so callers never share an instance.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BDVideoDetailScreenBDVideoDetailScreenContentPositionClosure2 : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
