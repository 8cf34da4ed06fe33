/*
 * Opens a gallery picker on the activity so the user can choose one business-license image. A
 * result listener then uploads the chosen image and writes the returned file URL into the license
 * form state.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.utils.CoilEngine
import com.elvivik.noodles.utils.ImageCompressEngine
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x1(
  private val mContext: AppCompatActivity,
  private val uploadViewModel: UploadViewModel,
  private val cpBusinessLicense: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
    // Nothing is returned here. The result comes back later through LicenseResultListener, and one
    // selection with a maximum of one keeps that result to a single image.
    PictureSelector.create(mContext)
      .openGallery(SelectMimeType.ofImage())
      .setImageEngine(CoilEngine())
      .setCompressEngine(ImageCompressEngine())
      // single selection
      .setSelectionMode(1)
      .setMaxSelectNum(1)
      .forResult(LicenseResultListener(uploadViewModel, cpBusinessLicense))
  }

}
