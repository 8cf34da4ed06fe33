/*
 * SKU callback that accepts an optional SKU and does nothing.
 */
package com.elvivik.noodles.ui.components

import com.elvivik.noodles.model.SkuListEntity

internal object BuyDialogViewBuyDialogViewClosure : (SkuListEntity?) -> Unit {
    override fun invoke(p1: SkuListEntity?) {}
}
