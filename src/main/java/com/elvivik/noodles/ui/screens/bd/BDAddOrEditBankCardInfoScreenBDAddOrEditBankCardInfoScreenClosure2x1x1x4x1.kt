/*
 * Click handler that opens the gallery for a single image, uploads the pick, then stores the
 * returned address as the entity's photo. PictureSelector drives the picking, the upload view
 * model sends the files, and the Compose state is written last, so the photo field changes only
 * when the callback given to uploadFiles runs.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BdBankCardInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x4x1(
    private val context: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val bankCardEntityState: MutableState<BdBankCardInfoEntity>
) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage()) // 选择图片
            .setImageEngine(CoilEngine()) // 设置图片引擎
            .setCompressEngine(ImageCompressEngine()) // 设置压缩引擎
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .setMaxSelectNum(1) // 最多选择1
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // The whole result list goes to uploadFiles; single mode and a cap of one
                        // limit the picker to at most one image.
                        uploadViewModel.uploadFiles(result) { fileUrl ->
                            bankCardEntityState.value = bankCardEntityState.value.copy(photo = fileUrl)
                        }
                    }

                    // Cancelling the gallery leaves the state untouched, so any earlier photo
                    // stays.
                    override fun onCancel() {

                    }
                }
            ) // 设置结果回调
    }
}
