/*
 * Opens a gallery picker limited to one image and routes the result to
 * ShopCertPhotoResultListener. That listener uploads the image, then ShopCertFileUrlCallback and
 * ShopCertFileInfoUpdater store the resolved file in the insideImage and ztinsideImage fields of
 * the shop info held in the shared MutableState captured here.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * 选择图片
 */
internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x7x1(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfoState: MutableState<MyShopPrivateInfoEntity>
) : () -> Unit {
    override fun invoke() {
        val callback = ShopCertPhotoResultListener(
            uploadViewModel,
            viewModel,
            myShopPrivateInfoState
        )
        // Single selection with a maximum of one means the listener receives a list holding at
        // most one image.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(callback)
    }
}
