/*
 * Does the same job as the back-photo callback, but for the front. It forwards the URL string from
 * uploadFiles to viewModel.initZTFile with an IdPhotoZtFileUpdate, which stores the result as the
 * front ID photo.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

/** 操作人信息——选择进件操作人（企业负责人或授权人）身份信息照片决策单元 */
class IdPhotoInitCallback(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (String) -> Unit {
    override fun invoke(fileUrl: String) {
        viewModel.initZTFile(fileUrl, IdPhotoZtFileUpdate(myShopEnterpriseInfo))
    }
}
