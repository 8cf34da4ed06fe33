package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

/**
 * Builds a callback that loads the shop item list for the selected value.
 */
internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x1(
    viewModel: ShopDetailViewModel,
    shopId: Int
): (ValueEntity) -> Unit = { itemValue ->
    viewModel.getShopItemList(itemValue.value, shopId)
}
