/*
 * Writes each new text-field value into the shared confirmPassword state so other readers see it.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordInputChange(
    private val confirmPassword: MutableState<String>
) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    confirmPassword.value = it
  }
}
