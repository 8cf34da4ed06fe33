/*
 * Receives the picker's result and passes the chosen media list to UploadViewModel.uploadFiles.
 * ImageFileUploadHandler then takes the uploaded file address on to the view model and into the
 * facade image fields.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** 门店相册选图后交给 [UploadViewModel] 上传。 */
class PictureUploadCallback internal constructor(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>) {
        // The handler is built here so that it uses the same view model and state as this
        // callback.
        uploadViewModel.uploadFiles(
            list,
            ImageFileUploadHandler(viewModel, state),
        )
    }

    /**
     * Cancelling leaves the state unchanged.
     */
    override fun onCancel() {}
}
