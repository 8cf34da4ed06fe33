/*
 * Opens the PictureSelector gallery limited to images, with CoilEngine loading the previews and
 * ImageCompressEngine compressing what is picked. The selection is handed to an
 * EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x3x1 built from the same upload
 * view model, view model and shop state, and that object decides what happens next.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x3(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val shopInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // setMaxSelectNum(1) caps the pick at one image. The result arrives in the callback later,
        // after invoke has already returned.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(
                EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x3x1(uploadViewModel, viewModel, shopInfo)
            )
    }
}
