/*
 * Checkout handler. It converts the cart into SKU entries and, if there are any, opens the order
 * preview for this shop with them.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.navigation.MainActions

internal class ShopDetailScreenShopDetailScreenClosure2x1x3x3(
    private val shopId: Int,
    private val actions: MainActions,
    private val itemCartList: MutableState<List<ItemCartEntity>>,
) : () -> Unit {
    override fun invoke() {
        val list =
            arrayListOf<SkuListEntity>().apply {
                itemCartList.value.forEach {
                    // A null num or skuId becomes 0. For example, an item with num null and skuId
                    // 7 becomes SkuListEntity(0, 7).
                    add(SkuListEntity(it.num ?: 0, it.skuId ?: 0))
                }
            }
        // An empty cart produces an empty list, so no navigation happens.
        if (list.size == 0) return
        actions.gotoOrderPreview(
            ExtraOrderDetailEntity(shopId, skuList = list),
        )
    }
}
