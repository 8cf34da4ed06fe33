/*
 * Picker result listener for the ID card back photo. It uploads the selection, passes the result
 * to initZTFile, then stores url and ztUrl as legalIdcardBack and ztlegalIdcardBack. It follows
 * the same flow as the front-photo closure but is written as a named listener.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x3x1(
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(list: ArrayList<LocalMedia?>?) {
        uploadViewModel.uploadFiles(list) {
            viewModel.initZTFile(it) {
                // Replacing the state value with a copy triggers recomposition. A null legalInfo
                // stays null, so the uploaded image is dropped.
                myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
                    legalInfo = myShopEnterpriseInfo.value.legalInfo?.copy(
                        legalIdcardBack = it.url,
                        ztlegalIdcardBack = it.ztUrl
                    )
                )
            }
        }
    }

    override fun onCancel() {
    }
}
