/*
 * Opens the image gallery for one picture, uploads it, and writes the two URLs returned for it
 * into the licence fields of the shared form state. Control runs through nested callbacks: picker
 * result, then the upload, then initZTFile with the uploaded file URL. The state changes only
 * after both of those steps have called back.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : () -> Unit {
    override fun invoke() {
        PictureSelector
            .create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            // single selection
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        viewModel.initZTFile(fileUrl) {
                            // The current value is read here, when the callback runs, so edits
                            // made to other fields during the upload are kept. If businessInfo is
                            // null, ?.copy yields null and the licence URLs are dropped.
                            myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
                                businessInfo = myShopPrivateInfo.value.businessInfo?.copy(
                                    businessLicense = it.url,
                                    ztbusinessLicense = it.ztUrl
                                )
                            )
                        }
                    }
                }

                // Cancelling the picker does nothing, so the form state stays as it was.
                override fun onCancel() {}
            })
    }
}
