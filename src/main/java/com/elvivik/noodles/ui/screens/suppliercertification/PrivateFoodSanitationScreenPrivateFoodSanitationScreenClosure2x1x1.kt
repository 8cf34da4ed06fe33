/*
 * Lets the user pick one gallery image, compresses it and uploads it. The returned URL is stored
 * as the food safety license in the shared shop state. The picker result goes to the upload view
 * model, and that view model's callback writes the new state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class PrivateFoodSanitationScreenPrivateFoodSanitationScreenClosure2x1x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // Single selection mode and a maximum of one limit the pick to one image. Coil loads the
        // previews, and the compress engine runs before the result is delivered.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Store the uploaded file's URL as the food safety license
                    uploadViewModel.uploadFiles(result) { fileUrl: String ->
                        myShopPrivateInfo.value =
                            myShopPrivateInfo.value.copy(foodSafetyLicense = fileUrl)
                    }
                }

                // Cancelling the picker uploads nothing and leaves the stored license as it was.
                override fun onCancel() {}
            })
    }
}
