/*
 * Back-navigation callback for the forgot-password screen; invoking it calls upPress on
 * MainActions.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class ForgetPasswordUpPressAction(
    private val actions: MainActions
) : Function0<Unit> {
  override operator fun invoke() {
    actions.upPress()
  }
}
