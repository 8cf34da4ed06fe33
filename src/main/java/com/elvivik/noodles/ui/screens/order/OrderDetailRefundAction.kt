/*
 * No-argument click handler that opens the buyer refund-type selection for the id captured at
 * construction.
 */
package com.elvivik.noodles.ui.screens.order

import com.elvivik.noodles.navigation.MainActions

internal class OrderDetailRefundAction constructor(
  private val actions: MainActions,
  private val id: Int,
) : Function0<Unit> {
  override operator fun invoke() {
    actions.gotoSelectBuyerRefundType.invoke(id)
  }
}
