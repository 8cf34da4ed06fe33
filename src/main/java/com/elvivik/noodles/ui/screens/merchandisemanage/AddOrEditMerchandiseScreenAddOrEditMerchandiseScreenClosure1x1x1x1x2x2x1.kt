/*
 * Appends a new spec to the item that has an empty name, one empty value and one value id of 0,
 * then publishes a new item value.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SpecEntity
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x2x1(
    private val shopItem: MutableState<ShopItemEntity>,
) : () -> Unit {
    override fun invoke() {
        // orEmpty turns a null list into an empty one, so the first added spec gives a one-element
        // list. plus returns a new list rather than changing the old one.
        shopItem.value.specList = shopItem.value.specList.orEmpty().plus(
            SpecEntity(
                0,
                "",
                mutableListOf(""),
                mutableListOf(0)
            )
        )
        // A new refresh string makes the state value differ from before.
        shopItem.value = shopItem.value.copy(
            specList = shopItem.value.specList,
            refresh = UUID.randomUUID().toString()
        )
    }
}
