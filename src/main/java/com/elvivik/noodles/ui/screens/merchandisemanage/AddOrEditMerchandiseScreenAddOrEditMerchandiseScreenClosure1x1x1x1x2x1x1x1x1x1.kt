/*
 * Deletes the spec at index from the item's spec list and publishes a new item value so observers
 * see the change.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x1x1x1(
    private val index: Int,
    private val shopItem: MutableState<ShopItemEntity>,
) : () -> Unit {
    override fun invoke() {
        // Index 0 is never deleted, so the first spec always stays.
        if (index != 0) {
            // Filtering builds a new list without that position; for example, with specs A, B, C
            // and index 1, A and C remain. A null list stays null.
            shopItem.value.specList = shopItem.value.specList?.filterIndexed { i, _ -> i != index }
            // A fresh refresh string makes the copy unequal to the old value, so the state change
            // is always noticed.
            shopItem.value = shopItem.value.copy(
                specList = shopItem.value.specList,
                refresh = UUID.randomUUID().toString()
            )
        }
    }
}
