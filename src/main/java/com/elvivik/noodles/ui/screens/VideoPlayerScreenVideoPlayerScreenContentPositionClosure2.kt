/*
 * Produces a new observable Compose state of Long, starting at 0L, on every call.
 */
package com.elvivik.noodles.ui.screens

internal object VideoPlayerScreenVideoPlayerScreenContentPositionClosure2 : () -> androidx.compose.runtime.MutableState<Long> {
    override fun invoke(): androidx.compose.runtime.MutableState<Long> {
        return androidx.compose.runtime.mutableStateOf<Long>(0L)
    }
}
