/*
 * Wraps the upPress navigation action as a no-argument click handler.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.navigation.MainActions

internal class OrderDetailBackAction constructor(
  private val actions: MainActions,
) : Function0<Unit> {
  override operator fun invoke() {
    actions.upPress.invoke()
  }
}
