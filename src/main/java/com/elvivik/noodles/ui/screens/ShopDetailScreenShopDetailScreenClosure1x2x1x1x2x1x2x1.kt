/*
 * Applies a new quantity to one cart entry. A positive itemNum updates that quantity by skuId,
 * while zero or a negative value deletes the entry. A "type" of 2 routes the change to the buyer
 * cart, and any other value routes it to the supplier cart.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

internal class ShopDetailScreenShopDetailScreenClosure1x2x1x1x2x1x2x1(
    private val viewModel: ShopDetailViewModel,
    private val itemCart: ItemCartEntity
) : (Int) -> Unit {
    override fun invoke(itemNum: Int) {
        val type = (DataStoreUtils.getSyncData("type", 0) as Number).toInt()
        if (type == 2) {
            // Updates are keyed on skuId, but deletes are keyed on the entry id. A null key is
            // sent as 0.
            if (itemNum > 0) {
                viewModel.updateBuyerCart(itemCart.skuId ?: 0, itemNum)
            } else {
                viewModel.deleteBuyerCart(itemCart.id ?: 0)
            }
        } else {
            if (itemNum > 0) {
                viewModel.updateSupplierCart(itemCart.skuId ?: 0, itemNum)
            } else {
                viewModel.deleteSupplierCart(itemCart.id ?: 0)
            }
        }
    }
}
