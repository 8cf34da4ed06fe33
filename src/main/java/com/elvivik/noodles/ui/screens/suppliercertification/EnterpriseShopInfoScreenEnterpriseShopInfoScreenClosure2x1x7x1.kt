/*
 * Lets the user pick one image, uploads it, and writes the resulting pair of URLs into
 * managerhandleidphoto and ztmanagerhandleidphoto of the shared enterprise-info state. The picker
 * result goes to uploadFiles, and the URL it reports goes to initZTFile. The file object from that
 * final callback supplies url and ztUrl, and the state is written only at that last step.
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

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x7x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // The picker is restricted to images with at most one selection, with previews loaded via
        // CoilEngine.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        viewModel.initZTFile(fileUrl) { file ->
                            setEnterpriseShopInfoState(
                                myShopEnterpriseInfo,
                                enterpriseShopInfoState(myShopEnterpriseInfo).copy(
                                    shopInfo = enterpriseShopInfoState(myShopEnterpriseInfo).shopInfo?.copy(
                                        managerhandleidphoto = file.url,
                                        ztmanagerhandleidphoto = file.ztUrl
                                    )
                                )
                            )
                        }
                    }
                }

                // Backing out of the gallery leaves the photo fields as they were.
                override fun onCancel() {
                }
            })
    }
}
