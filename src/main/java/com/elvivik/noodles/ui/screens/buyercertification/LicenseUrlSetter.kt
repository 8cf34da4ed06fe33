/*
 * Upload completion callback that stores the returned file URL as the business license value.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.MutableState

internal class LicenseUrlSetter(
  private val cpBusinessLicense: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(fileUrl: String) {
    cpBusinessLicense.value = fileUrl
  }

}
