/*
 * A shared no-op () -> Unit for places that need a callback but should do nothing.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

internal object EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x12x2 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
