/*
 * Adds an empty value slot to the spec at index by appending id 0 and an empty name. The spec list
 * is rebuilt and a new item value is published.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import java.util.UUID

class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x3x1(
    private val shopItem: MutableState<ShopItemEntity>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        shopItem.value = shopItem.value.copy(
            specList = shopItem.value.specList?.mapIndexed { index1, specEntity ->
                if (index == index1) {
                    specEntity.copy(
                        valIdList = specEntity.valIdList?.apply {
                            add(0)
                        },
                        valList = specEntity.valList?.apply {
                            // The empty text stays until the user fills it in. Building SKUs
                            // rejects empty values.
                            add("")
                        }
                    )
                } else {
                    // copy() is shallow, so the new spec still shares its lists with the old one.
                    specEntity.copy()
                }
            }?.toMutableList(),
            refresh = UUID.randomUUID().toString()
        )
    }
}
