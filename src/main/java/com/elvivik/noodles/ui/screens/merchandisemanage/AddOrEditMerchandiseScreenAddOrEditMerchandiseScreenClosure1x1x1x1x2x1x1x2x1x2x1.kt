/*
 * Replaces the value at subIndex in the spec at index with the text it receives, then publishes a
 * new item value.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x2x1x2x1(
    private val index: Int,
    private val subIndex: Int,
    private val shopItem: MutableState<ShopItemEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // set needs subIndex inside valList. Nothing is changed when specList or valList is null.
        shopItem.value.specList?.get(index)?.valList?.set(subIndex, it)
        // The mutation is in place, so the copy with a new refresh string makes it observable.
        shopItem.value = shopItem.value.copy(
            specList = shopItem.value.specList,
            refresh = UUID.randomUUID().toString()
        )
    }
}
