/*
 * Clears the cart for shopId. It uses the buyer cart when the stored "type" reads as 2 and the
 * supplier cart for any other value.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

internal class ShopDetailScreenShopDetailScreenClosure1x2x1x1x1x1(
    private val viewModel: ShopDetailViewModel,
    private val shopId: Int
) : () -> Unit {
    override fun invoke() {
        val type = (DataStoreUtils.getSyncData("type", 0) as Number).toInt()
        if (type == 2) {
            viewModel.clearBuyerCart(shopId)
        } else {
            viewModel.clearSupplierCart(shopId)
        }
    }
}
