/*
 * Opens the image gallery for a single picture and hands the pick to the upload view model. The
 * result goes to uploadFiles together with a callback that carries the apply view model and the
 * shared enterprise info state, so this class never writes that state itself.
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
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 供应商入驻认证 - 企业管理信息页
 */
internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x5(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // Single selection mode with a maximum of one keeps the result list to one image at most.
        // CoilEngine loads the previews and ImageCompressEngine compresses the chosen file.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1).forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The list is passed on as received, with no check here for null or empty.
                        uploadViewModel.uploadFiles(
                            result,
                            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenOnResultClosure2x1x5x1x1(
                                viewModel,
                                myShopEnterpriseInfo
                            )
                        )
                    }

                    // Cancelling starts no upload and leaves the form as it was.
                    override fun onCancel() {}
                })
    }
}
