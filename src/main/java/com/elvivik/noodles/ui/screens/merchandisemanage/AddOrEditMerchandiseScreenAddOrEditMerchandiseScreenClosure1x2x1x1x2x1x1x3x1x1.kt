/*
 * Stores the parsed stock count on the SKU at index, then writes a new copy of the shop item into
 * the state so the change is published.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

/**
 * 修改库存回调
 */
internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x2x1x1x3x1x1(
    private val index: Int,
    private val shopItem: MutableState<ShopItemEntity>
) : (String) -> Unit {
    override fun invoke(stock: String) {
        // "12" stores 12, while "1.5" or other non-integer text stores null.
        shopItem.value.skuList?.get(index)?.stock = stock.toIntOrNull()
        // A new random refresh value makes the copy differ from the SKU list edited in place.
        shopItem.value = shopItem.value.copy(
            skuList = shopItem.value.skuList,
            refresh = UUID.randomUUID().toString()
        )
    }
}
