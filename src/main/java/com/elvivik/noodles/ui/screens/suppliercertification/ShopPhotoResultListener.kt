/*
 * Receives the shop-photo picker's selection and uploads it through UploadViewModel, passing
 * PrivateShopInfoScreenPrivateShopInfoScreenOnResultClosure2x1x5x1x1x1, built from the apply view
 * model and the shared state, as the upload callback.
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
class ShopPhotoResultListener(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfoState: MutableState<MyShopPrivateInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // 处理图片选择结果
        val callback = PrivateShopInfoScreenPrivateShopInfoScreenOnResultClosure2x1x5x1x1x1(
            viewModel,
            myShopPrivateInfoState
        )
        // The list goes through unchanged; the single-selection picker keeps it to at most one
        // image.
        uploadViewModel.uploadFiles(result, callback)
    }

    /**
     * A cancelled pick uploads nothing and leaves the state as it was.
     */
    override fun onCancel() {
    }
}
