/*
 * Bridges the image picker result to an upload: the chosen media go to the upload view model, and
 * a setter stores the uploaded URL.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.UploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class LicenseResultListener internal constructor(
  private val uploadViewModel: UploadViewModel,
  private val cpBusinessLicense: MutableState<String>,
) : OnResultCallbackListener<LocalMedia>{
  override fun onResult(result: ArrayList<LocalMedia>) {
    uploadViewModel.uploadFiles(result, LicenseUrlSetter(cpBusinessLicense))
  }

  /**
   * Cancelling keeps the current license value.
   */
  override fun onCancel() {
  }

}
