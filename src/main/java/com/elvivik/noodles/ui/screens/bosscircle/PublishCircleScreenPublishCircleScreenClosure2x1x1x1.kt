/*
 * Input handler for the post text. Each change replaces the state's value with a copy of the
 * request carrying the new content, leaving every other field unchanged.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.RequestPublishCircleEntity

internal class PublishCircleScreenPublishCircleScreenClosure2x1x1x1(
    private val state: MutableState<RequestPublishCircleEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = state.value.copy(content = it)
    }
}
