/*
 * Click handler for the labour contract picture, plus the shared helper uploadInsuredImage. The
 * helper opens a one-image gallery and forwards the result to UploadViewModel.uploadFiles. The
 * handler only supplies the callback that writes the reported url into contractPic. The ID-back
 * handler in this package calls the same helper with its own callback.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// Picks one image, uploads it and stores its url as the labour contract picture
internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x15x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val social: MutableState<SocialEntity>
) : () -> Unit {
    /**
     * Each call copies the current social value at the moment the url arrives, so other edits made
     * meanwhile are kept.
     */
    override fun invoke() = uploadInsuredImage(activity, uploadViewModel) {
        social.value = social.value.copy(contractPic = it)
    }
}

/**
 * setSelectionMode(1) together with setMaxSelectNum(1) limits the gallery to a single image.
 * Images are loaded with CoilEngine and compressed with ImageCompressEngine.
 */
internal fun uploadInsuredImage(activity: AppCompatActivity, uploadViewModel: UploadViewModel, onUrl: (String) -> Unit) =
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(CoilEngine())
        .setCompressEngine(ImageCompressEngine())
        .setSelectionMode(1)
        .setMaxSelectNum(1)
        .forResult(
            object : OnResultCallbackListener<LocalMedia> {
                // onUrl is passed straight to uploadFiles, so it runs with whatever url the upload
                // reports.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    uploadViewModel.uploadFiles(result, onUrl)
                }

                // Cancelling leaves the entity untouched.
                override fun onCancel() {
                }
            }
        )
