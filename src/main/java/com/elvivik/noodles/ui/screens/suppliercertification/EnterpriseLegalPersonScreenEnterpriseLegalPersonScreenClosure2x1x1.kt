/*
 * Opens a single-image gallery picker, uploads the chosen photo, passes the upload result to
 * initZTFile and writes both returned URLs into the legal-person info as the ID card front. The
 * steps are chained through nested callbacks, so state changes only after both view-model steps
 * call back. Cancelling the picker leaves state untouched.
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
 * 选择【身份证正面】照片
 */
internal class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : Function0<Unit> {
    override fun invoke() {
        val mCallback = object : OnResultCallbackListener<LocalMedia>{
            override fun onResult(list: ArrayList<LocalMedia?>?) {
                uploadViewModel.uploadFiles(list) {
                    viewModel.initZTFile(it){
                        // A new copy is assigned instead of mutating the old value, so Compose
                        // sees a change and recomposes. If legalInfo is null, the safe call yields
                        // null and the photo is not recorded.
                        myShopEnterpriseInfo.value =
                            myShopEnterpriseInfo.value.copy(
                                legalInfo = myShopEnterpriseInfo.value.legalInfo?.copy(
                                    legalIdcardFront = it.url,
                                    ztlegalIdcardFront = it.ztUrl
                                )
                            )
                    }
                }
            }

            override fun onCancel() {
            }

        }
        // Single selection with a maximum of one keeps the result list to one image. CoilEngine
        // loads the previews and ImageCompressEngine compresses the picked image.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(mCallback)
    }
}
