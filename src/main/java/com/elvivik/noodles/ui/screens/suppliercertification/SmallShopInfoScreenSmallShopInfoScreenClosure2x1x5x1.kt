/*
 * Click action that starts the shop image chain. The gallery picker, capped at one image, returns
 * its result to ShopImageUploadListener, which uploads it; ShopImageUrlHandler and
 * ShopImageResultApplier then put the URLs into the shop info.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x5x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // A new picker and new engines are made on each click. The listener is given the shared
        // state, so the upload result reaches the screen's shop info.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(ShopImageUploadListener(uploadViewModel, viewModel, myShopSmallInfoState))
    }
}
