/*
 * Lets the user pick one image from the gallery and passes it through two callbacks. First
 * UploadViewModel.uploadFiles uploads the picked media and yields a file url. Then
 * SupplierEnterpriseApplyViewModel.initZTFile turns that url into a result, and its url and ztUrl
 * are written back into the shared MutableState. The state changes only inside those nested
 * callbacks, so it is left as it was until both have fired. Cancelling the picker does nothing.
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
 * Action which opens the PictureSelector gallery for single image selection (business license).
 * The picked image is uploaded, then its file and "ZT" file urls are stored in the business info.
 */
internal class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : Function0<Unit> {
    override fun invoke() {
        // The gallery shows only images and runs in single selection mode with a cap of one. It
        // uses CoilEngine for loading and ImageCompressEngine as the compress engine.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(list: ArrayList<LocalMedia>?) {
                        // The list from the selector is nullable and goes to uploadFiles
                        // unchanged, so any empty or null case is handled there.
                        uploadViewModel.uploadFiles(list) { fileUrl: String ->
                            viewModel.initZTFile(fileUrl) { it ->
                                writeMyShopInfo(
                                    state,
                                    readMyShopInfo(state).copy(
                                        businessInfo = readMyShopInfo(state).businessInfo?.copy(
                                            it.url,
                                            ztbusinessLicense = it.ztUrl
                                        )
                                    )
                                )
                            }
                        }
                    }

                    override fun onCancel() {
                        // Not implemented
                    }
                }
            )
    }
}
