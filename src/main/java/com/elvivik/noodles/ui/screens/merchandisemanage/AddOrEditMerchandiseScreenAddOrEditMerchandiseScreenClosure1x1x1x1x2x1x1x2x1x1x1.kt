/*
 * Removes the value at subIndex from the index-th spec's parallel value and id lists, then
 * reassigns the state so readers see the change.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x2x1x1x1(
    private val subIndex: Int,
    private val index: Int,
    private val shopItem: MutableState<ShopItemEntity>,
) : () -> Unit {
    override fun invoke() {
        // Position 0 is skipped, so a spec never loses its first value.
        if (subIndex != 0) {
            shopItem.value.specList?.get(index)?.valList?.removeAt(subIndex)
            shopItem.value.specList?.get(index)?.valIdList?.removeAt(subIndex)
            // The lists were changed in place, so a fresh random refresh string makes the new copy
            // differ from the old value.
            shopItem.value = shopItem.value.copy(
                specList = shopItem.value.specList,
                refresh = UUID.randomUUID().toString()
            )
        }
    }
}
