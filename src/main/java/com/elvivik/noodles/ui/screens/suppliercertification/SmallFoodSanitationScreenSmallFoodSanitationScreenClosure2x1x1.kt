/*
 * Opens a gallery picker for one image on the given activity, then hands the picked media to
 * UploadViewModel.uploadFiles and stores the value its callback returns as foodSafetyLicense in
 * the shared shop state. The state gets a new copied entity rather than a changed one, so whatever
 * reads myShopSmallInfo sees the new license value.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class SmallFoodSanitationScreenSmallFoodSanitationScreenClosure2x1x1(
    private val context: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // SINGLE selection mode together with setMaxSelectNum(1) limits the pick to one image, and
        // the picker is given CoilEngine for images and ImageCompressEngine for compression.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The lambda gets the upload result, and only foodSafetyLicense is replaced
                    // while the other fields keep their values.
                    uploadViewModel.uploadFiles(result) {
                        //将上传结果显示在界面
                        myShopSmallInfo.value = myShopSmallInfo.value.copy(
                            foodSafetyLicense = it
                        )

                    }
                }

                // On cancel no upload starts and myShopSmallInfo stays as it was.
                override fun onCancel() {
                }
            })
    }
}
