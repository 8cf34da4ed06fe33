/*
 * Works the same way as the gallery closure that fills the fourth and tenth fields: it picks one
 * image, uploads it through uploadViewModel, then passes the file URL to viewModel.initZTFile.
 * Here the resulting url and ztUrl go into the third and ninth components of legalInfo. The two
 * closures write different slots of the same legalInfo, so the upload from one does not overwrite
 * the other. State is read through readShopPrivateInfo and written back with writeShopPrivateInfo.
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

internal class PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x3(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // Only images are offered, and SINGLE mode with a maximum of one limits the result to one
        // picked file.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(onResult: ArrayList<LocalMedia>?) {
                    // uploadFiles gets the list as it came, possibly null. Nothing is written to
                    // the state unless both uploadFiles and initZTFile call back.
                    uploadViewModel.uploadFiles(onResult) { fileUrl ->
                        viewModel.initZTFile(fileUrl) {
                            // The entity is copied with only legalInfo changed. A null legalInfo
                            // stays null through let, and the uploaded URLs are then lost.
                            writeShopPrivateInfo(
                                myShopPrivateInfo,
                                readShopPrivateInfo(myShopPrivateInfo).copy(legalInfo = readShopPrivateInfo(myShopPrivateInfo).legalInfo?.let { info ->
                                    // The uploaded file goes into the third and ninth field, the rest is kept
                                    info.copy(
                                        info.component1(),
                                        info.component2(),
                                        it.url,
                                        info.component4(),
                                        info.component5(),
                                        info.component6(),
                                        info.component7(),
                                        info.component8(),
                                        it.ztUrl,
                                        info.component10(),
                                    )
                                })
                            )
                        }
                    }
                }

                // A cancelled pick does nothing, so no upload starts and the state stays
                // unchanged.
                override fun onCancel() {
                }
            })
    }
}
