/*
 * Adapts a MainActions instance into a zero-argument function that calls upPress each time it is
 * invoked.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.navigation.MainActions

internal class MallOrderDetailScreenMallOrderDetailScreenClosure1x1(
  private val actions: MainActions,
) : Function0<Unit> {
  public override fun invoke() {
    actions.upPress()
  }
}
