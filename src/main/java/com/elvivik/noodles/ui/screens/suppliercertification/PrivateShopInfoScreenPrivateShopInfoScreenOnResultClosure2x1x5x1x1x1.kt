/*
 * Passes an uploaded file's address to initZTFile, with OtherImageFileShopInfoUpdater as the
 * callback. Unlike ImageFileUploadHandler, this writes the cashier desk photo fields.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

/** 本地照片上传到存储后，上报后端并更新页面上对应字段。 */
internal class PrivateShopInfoScreenPrivateShopInfoScreenOnResultClosure2x1x5x1x1x1(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        // A fresh updater wraps the shared state on each call.
        viewModel.initZTFile(
            fileUrl,
            OtherImageFileShopInfoUpdater(state),
        )
    }
}
