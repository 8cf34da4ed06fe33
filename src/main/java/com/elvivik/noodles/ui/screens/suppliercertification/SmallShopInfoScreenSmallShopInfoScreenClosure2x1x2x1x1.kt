/*
 * Media-picker result listener that starts the facade photo flow. The selected media go to
 * UploadViewModel.uploadFiles, whose String callback is a ZTFileInitAction. That action then goes
 * through initZTFile to ZTFileResultHandler.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x2x1x1(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierSmallApplyViewModel,
    private val state: MutableState<MyShopSmallInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        uploadViewModel.uploadFiles(result, ZTFileInitAction(viewModel, state))
    }

    /**
     * Dismissing the picker leaves the state unchanged.
     */
    override fun onCancel() {}
}
