/*
 * Lets the user pick one image from the gallery for the back of the ID card, uploads it and keeps
 * the returned URL. The flow matches the front-side picker: the activity hosts the picker, Coil
 * loads the images and the compression engine processes them. The selection then goes to
 * uploadViewModel.uploadFiles, whose callback writes into the shared idcardBack state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x3(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val idcardBack: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            // single selection
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    // The whole selected list is uploaded, and each URL the view model reports
                    // replaces idcardBack's value.
                    override fun onResult(list: ArrayList<LocalMedia>) {
                        uploadViewModel.uploadFiles(
                            list,
                            { fileUrl -> idcardBack.value = fileUrl },
                        )
                    }

                    // A cancel keeps whatever back-side URL was already stored.
                    override fun onCancel() {}
                }
            )
    }
}
