/*
 * Handles a sale price edit for the SKU at index by keeping the raw text and replacing the shop
 * item state with a changed copy.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

/**
 * 修改售价回调
 */
internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1x1x2x1x1x2x1x1(
    private val index: Int,
    private val shopItem: MutableState<ShopItemEntity>,
    private val salePriceText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(salePrice: String) {
        salePriceText.value = salePrice
        // Text that does not parse, such as "abc", sets the price to null; a null skuList skips
        // the update.
        shopItem.value.skuList?.get(index)?.salePrice = salePrice.toDoubleOrNull()
        // The SKU was changed in place, so a new refresh value makes the copy unequal and the
        // state registers a change.
        shopItem.value = shopItem.value.copy(
            skuList = shopItem.value.skuList,
            refresh = UUID.randomUUID().toString()
        )
    }
}
