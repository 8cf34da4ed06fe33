/*
 * Produces a new observable Compose state of Boolean, starting at false, on every call.
 */
package com.elvivik.noodles.ui.screens

internal object VideoPlayerScreenVideoPlayerScreenFullScreenClosure2 : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> {
        return androidx.compose.runtime.mutableStateOf<Boolean>(false)
    }
}
