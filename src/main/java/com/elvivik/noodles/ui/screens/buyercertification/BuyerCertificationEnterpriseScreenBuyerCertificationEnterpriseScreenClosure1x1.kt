/*
 * Back-navigation handler that runs the upPress action from the supplied navigation actions.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import com.elvivik.noodles.navigation.MainActions

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure1x1(
  private val actions: MainActions,
) : () -> Unit {
  override fun invoke() {
    actions.upPress.invoke()
  }

}
