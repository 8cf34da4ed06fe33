/*
 * Links the picture selector to the upload. The picked media list goes straight to
 * uploadViewModel.uploadFiles, and IdPhotoInitCallback carries the view model and shared state on
 * toward the front-photo update.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

/** 操作人信息——选择进件操作人（企业负责人或授权人）身份信息照片决策单元 */
class IdPhotoResultListener(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // The list is passed on as received, even if null. No check happens here.
        uploadViewModel.uploadFiles(result, IdPhotoInitCallback(viewModel, myShopEnterpriseInfo))
    }

    /**
     * Cancelling the picker leaves the enterprise state unchanged.
     */
    override fun onCancel() {

    }
}
