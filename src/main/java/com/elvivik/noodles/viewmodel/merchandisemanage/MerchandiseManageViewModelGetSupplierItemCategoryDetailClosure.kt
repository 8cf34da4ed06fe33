/*
 * A callback that accepts a category entity, ignores it and does nothing.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.model.ShopItemCategoryEntity

internal object MerchandiseManageViewModelGetSupplierItemCategoryDetailClosure :
    (ShopItemCategoryEntity) -> Unit {
    override fun invoke(it: ShopItemCategoryEntity) {
    }
}
