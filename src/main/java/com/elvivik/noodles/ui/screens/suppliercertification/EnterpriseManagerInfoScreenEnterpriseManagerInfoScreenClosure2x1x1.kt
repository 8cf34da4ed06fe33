/*
 * Lets the user pick one image from the gallery, uploads it, and stores the returned addresses as
 * the operator's authorization photo in the shared enterprise-info state. Each step starts inside
 * the previous step's callback: picker result, then uploadViewModel.uploadFiles, then
 * viewModel.initZTFile, then the state write.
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

internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // Single selection mode together with a maximum of one keeps the picker to one image, so
        // the upload receives at most one file.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(list: ArrayList<LocalMedia>) {
                        // 上传所选图片，再用返回的地址获取证件文件信息
                        uploadViewModel.uploadFiles(list) { fileUrl ->
                            viewModel.initZTFile(fileUrl) {
                                // The state is read again here, at callback time, so edits made
                                // while the upload ran are kept; if operatoreInfo is null the safe
                                // call keeps it null and neither address is recorded.
                                myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
                                    operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo?.copy(
                                        operatorAuthorizePhoto = it.url,
                                        ztoperatorAuthorizePhoto = it.ztUrl,
                                    ),
                                )
                            }
                        }
                    }

                    // Cancelling the picker leaves the state unchanged.
                    override fun onCancel() {}
                },
            )
    }
}
