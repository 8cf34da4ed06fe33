/*
 * A no-argument callback that does nothing when invoked.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

internal object PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x16x2 : () -> Unit {
    override fun invoke() {
    }
}
