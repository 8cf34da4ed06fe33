/*
 * Callback for a ShopItemCategoryEntity that ignores its argument.
 */
package com.elvivik.noodles.ui.components

import com.elvivik.noodles.model.ShopItemCategoryEntity

internal object CategorySelectComponentShopItemCategoryComponentClosure : (ShopItemCategoryEntity) -> Unit {
    override fun invoke(it: ShopItemCategoryEntity) {}
}
