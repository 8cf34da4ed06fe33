/*
 * Opens the gallery for images, with CoilEngine as the image engine and ImageCompressEngine for
 * compression, and hands the picked media to UploadViewModel.uploadFiles. When the upload calls
 * back, the value it supplies becomes the logo of the category kept in state.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

// Picks a single image, uploads it and stores the resulting URL in the edited category
internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x4(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val addOrEditCategory: MutableState<ShopItemCategoryEntity>
) : () -> Unit {
    override fun invoke() {
        // setMaxSelectNum(1) caps the pick at one image, so one upload result maps to the one logo
        // field.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The result list may be null and is passed on unchanged.
                    uploadViewModel.uploadFiles(result) {
                        // A copy with the new logo is assigned, replacing the state value so
                        // observers of it are notified.
                        addOrEditCategory.value = addOrEditCategory.value.copy(logo = it)
                    }
                }

                // Cancelling leaves the category state unchanged.
                override fun onCancel() {

                }
            })
    }
}
