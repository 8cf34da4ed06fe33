/*
 * Adapts a SKU callback into a no-argument action that passes null.
 */
package com.elvivik.noodles.ui.components

import com.elvivik.noodles.model.SkuListEntity

internal class BuyDialogViewBuyDialogViewClosure3x1x1x1x1x1(
    private val onClick: (SkuListEntity?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(null)
    }
}
