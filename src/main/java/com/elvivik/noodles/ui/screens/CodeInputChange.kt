/*
 * Writes each new text-field value into the shared code state, so readers see the latest input.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class CodeInputChange(
    private val code: MutableState<String>
) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    code.value = it
  }
}
