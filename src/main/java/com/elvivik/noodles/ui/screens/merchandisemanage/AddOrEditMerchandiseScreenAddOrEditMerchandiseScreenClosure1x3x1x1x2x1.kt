/*
 * Replaces the shop item's tag ids and tag names with the lists it receives, writing one new copy
 * into the state.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1x1x2x1(
    private val shopItem: MutableState<ShopItemEntity>
) : (List<Int>, List<String>) -> Unit {
    override fun invoke(tagIdList: List<Int>, tagNameList: List<String>) {
        // Setting both lists in a single copy keeps the ids and names from the same call paired.
        shopItem.value = shopItem.value.copy(
            tagIdList = tagIdList,
            tagNameList = tagNameList
        )
    }

}
