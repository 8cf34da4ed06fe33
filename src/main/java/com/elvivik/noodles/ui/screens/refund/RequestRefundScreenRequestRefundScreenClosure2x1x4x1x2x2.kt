/*
 * Opens the gallery for picking images, compresses the chosen files, uploads them through the view
 * model and appends each URL the upload callback returns to the shared image list. The list is
 * read from the atomic reference both when the gallery opens and inside the upload callback, so it
 * must be non-null at both points.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

internal class RequestRefundScreenRequestRefundScreenClosure2x1x4x1x2x2(
    private val mContext: AppCompatActivity,
    private val imageList: AtomicReference<SnapshotStateList<String>?>,
    private val uploadViewModel: UploadViewModel
) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine() as ImageEngine)
            .setCompressEngine(ImageCompressEngine() as CompressFileEngine)
            .setSelectionMode(2)
            // At most nine images in total
            .setMaxSelectNum(9 - imageList.get()!!.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        val list = imageList.get()!!
                        list.add(fileUrl)
                        imageList.set(list)
                    }
                }

                // Cancelling uploads nothing and leaves the list unchanged.
                override fun onCancel() {}
            })
    }
}
