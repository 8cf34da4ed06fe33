/*
 * A callback that does nothing when invoked and just returns Unit.
 */
package com.elvivik.noodles.ui.screens

internal object ShopDetailScreenShopDetailScreenClosure2x1x1x2x6x5 : () -> Unit {
    override fun invoke() {
    }
}
