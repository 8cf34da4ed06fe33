/*
 * A no-argument callback that navigates back by invoking the upPress action held by MainActions.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import com.elvivik.noodles.navigation.MainActions

internal class BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.upPress.invoke()
    }
}
