/*
 * Lets the user pick one image from the gallery, compresses and uploads it, then stores the
 * returned URL as the door-head entity's photo field. It follows the same picker, upload and
 * callback flow as the oldPhoto variant and differs only in the field it sets.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BdDoorheadEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

internal class BDAddOrEditDoorHeadScreenBDAddOrEditDoorHeadScreenClosure2x1x1x4x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val doorHeadEntity: MutableState<BdDoorheadEntity>
) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The selection list goes to uploadFiles as given, including a null list.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The state receives a new copy, so observers of the MutableState see the
                    // change to photo.
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        doorHeadEntity.value = doorHeadEntity.value.copy(photo = fileUrl)
                    }
                }

                // Cancelling the picker makes no upload and no state change.
                override fun onCancel() {}
            })
    }
}
