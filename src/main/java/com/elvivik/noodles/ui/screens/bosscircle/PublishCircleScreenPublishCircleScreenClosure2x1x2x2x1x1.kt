/*
 * Gallery result listener that passes the picked media to UploadViewModel.uploadFiles and appends
 * each url reported back to the post's image list.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// Uploads the picked images and adds each returned url to the post
internal class PublishCircleScreenPublishCircleScreenClosure2x1x2x2x1x1(
    private val uploadViewModel: UploadViewModel,
    private val state: MutableState<RequestPublishCircleEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // State is read again inside the callback, so urls reported one after another accumulate.
        // A null list starts from empty through orEmpty.
        uploadViewModel.uploadFiles(result) { url ->
            state.value = state.value.copy(imageList = (state.value.imageList.orEmpty() + url).toMutableList())
        }
    }

    /**
     * Cancelling leaves the post unchanged.
     */
    override fun onCancel() {
    }
}
