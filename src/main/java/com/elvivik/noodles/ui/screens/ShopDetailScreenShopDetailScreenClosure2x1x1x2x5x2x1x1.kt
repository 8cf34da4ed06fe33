package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions

// Opens the merchandise detail only when the shop id is 1
internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x2x1x1(
    shopId: Int,
    actions: MainActions,
    shopItem: ShopItemEntity
): () -> Unit = {
    if (shopId == 1) {
        // A null item id is sent as 0 instead of skipping navigation.
        actions.gotoMerchandiseDetail(shopId, shopItem.id ?: 0)
    }
}
