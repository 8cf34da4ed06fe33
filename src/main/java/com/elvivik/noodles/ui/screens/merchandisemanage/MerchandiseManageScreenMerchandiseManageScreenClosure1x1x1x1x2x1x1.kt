/*
 * Text-change callback that writes each new name into the category kept in Compose state.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.ShopItemCategoryEntity

internal class MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1x1x2x1x1(
    private val addOrEditCategory: MutableState<ShopItemCategoryEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Assigning a copy replaces the state value instead of mutating it, so readers of the
        // state see the change.
        addOrEditCategory.value = addOrEditCategory.value.copy(name = it)
    }
}
