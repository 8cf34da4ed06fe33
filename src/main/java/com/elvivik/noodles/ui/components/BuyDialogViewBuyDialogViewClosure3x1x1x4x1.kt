/*
 * Int callback that ignores its argument.
 */
package com.elvivik.noodles.ui.components

internal object BuyDialogViewBuyDialogViewClosure3x1x1x4x1 : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
