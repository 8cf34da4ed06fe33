/*
 * Writes each new text-field value into the shared mobile state, so readers see the latest input.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class MobileInputChange(
    private val mobile: MutableState<String>
) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    mobile.value = it
  }
}
