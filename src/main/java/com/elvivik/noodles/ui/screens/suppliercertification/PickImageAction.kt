/*
 * Starts the front-photo flow by opening the image picker. The picked result is chained through
 * UploadResultListener, InitZtFileHandler and ZtFileUpdateHandler, and all of them share one
 * myShopSmallInfo state. The instance is a no-argument function, so it can be passed straight to a
 * click handler.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

internal class PickImageAction(
    private val activity: AppCompatActivity,
    private val uploadViewModel: UploadViewModel,
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // Images only, in single mode with a cap of one, so each pick yields at most one item.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(
                UploadResultListener(
                    uploadViewModel,
                    viewModel,
                    myShopSmallInfo
                )
            )
    }
}
