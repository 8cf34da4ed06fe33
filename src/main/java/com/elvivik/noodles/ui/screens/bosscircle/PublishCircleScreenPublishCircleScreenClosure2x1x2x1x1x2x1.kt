/*
 * Click handler that replaces the post state with a copy lacking the image at its captured index.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.RequestPublishCircleEntity

// Removes the image at index from the post
internal class PublishCircleScreenPublishCircleScreenClosure2x1x2x1x1x2x1(
    private val state: MutableState<RequestPublishCircleEntity>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The entity is copied with a filtered list. A null list stays null, and an index past the
        // end removes nothing.
        state.value = state.value.copy(imageList = state.value.imageList?.filterIndexed { i, _ -> i != index }?.toMutableList())
    }
}
