/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

internal object SmallShopInfoScreenSmallShopInfoScreenClosure2x1x12x2 : () -> Unit {
    override fun invoke() = Unit
}
