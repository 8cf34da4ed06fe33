/*
 * Stores typed text as the item's name by assigning a copy of the item to the shared state.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.ShopItemEntity

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x1x1x1(
    private val shopItem: MutableState<ShopItemEntity>
) : (String) -> Unit {
    override fun invoke(text: String) {
        shopItem.value = shopItem.value.copy(name = text)
    }
}
