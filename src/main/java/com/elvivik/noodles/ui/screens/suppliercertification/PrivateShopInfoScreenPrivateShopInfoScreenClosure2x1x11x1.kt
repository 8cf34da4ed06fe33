/*
 * Opens a single-image gallery picker from the given activity and feeds the chosen picture through
 * two asynchronous steps before touching any state. The picture is first uploaded by the upload
 * view model, then the returned url is resolved by the supplier view model into a file entity.
 * Only inside that innermost callback are the proof photo urls written into the shared shop state,
 * so nothing changes until both steps report back.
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
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x11x1(
    private val mContext: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // SINGLE mode and a maximum of one item restrict the pick to one image, loaded through
        // CoilEngine with ImageCompressEngine set as the compress engine.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The result list is handed to uploadFiles exactly as received, including null; if
                // shopInfo is null the safe-call copy keeps it null, so neither url is stored.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Upload the picked image, then resolve it into a file entity and store its urls
                    uploadViewModel.uploadFiles(result) { fileUrl ->
                        viewModel.initZTFile(fileUrl) { file ->
                            myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
                                shopInfo = myShopPrivateInfo.value.shopInfo?.copy(
                                    proofphoto = file.url,
                                    ztproofphoto = file.ztUrl,
                                )
                            )
                        }
                    }
                }

                // Cancelling the picker leaves the shop state untouched.
                override fun onCancel() {
                }
            })
    }
}
