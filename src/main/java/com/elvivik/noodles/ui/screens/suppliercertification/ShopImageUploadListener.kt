/*
 * Receives the gallery picker's result for the shop image and passes the picked files to
 * uploadFiles, together with a ShopImageUrlHandler that carries the uploaded URL on to
 * ShopImageResultApplier.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class ShopImageUploadListener(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfoState: MutableState<MyShopSmallInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>) {
        uploadViewModel.uploadFiles(list, ShopImageUrlHandler(viewModel, myShopSmallInfoState))
    }

    /**
     * Cancelling the picker does nothing, so the shop info keeps its current inside image.
     */
    override fun onCancel() = Unit
}
