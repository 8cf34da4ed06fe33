/*
 * Opens the gallery so the user can pick one ID photo. The result goes to IdPhotoResultListener,
 * which uploads it. Through IdPhotoInitCallback and IdPhotoZtFileUpdate, the photo then ends up as
 * the operator's front ID photo. PictureSelector needs the activity to launch the picker. The
 * other three fields are only handed on to the listener.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/** 操作人信息——选择进件操作人（企业负责人或授权人）身份信息照片决策单元 */
class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x3(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // Single mode plus a maximum of one keeps the result to at most one image. CoilEngine
        // loads the images and ImageCompressEngine is set for compression.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(IdPhotoResultListener(uploadViewModel, viewModel, myShopEnterpriseInfo))
    }
}
