/*
 * Receives the picker's selection, uploads it through UploadViewModel and gives the upload
 * ShopCertFileUrlCallback, which leads to the insideImage fields of the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 图片选中回调
 */
class ShopCertPhotoResultListener(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfoState: MutableState<MyShopPrivateInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val callback = ShopCertFileUrlCallback(
            viewModel,
            myShopPrivateInfoState
        )
        // The whole list is passed as-is; with the single-selection picker it holds at most one
        // image.
        uploadViewModel.uploadFiles(result, callback)
    }

    /**
     * Cancelling uploads nothing and leaves the state untouched.
     */
    override fun onCancel() {

    }
}
