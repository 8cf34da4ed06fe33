/*
 * Writes each new text-field value into the shared password state, so readers see the latest
 * input.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

internal class PasswordInputChange(
    private val password: MutableState<String>
) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    password.value = it
  }
}
