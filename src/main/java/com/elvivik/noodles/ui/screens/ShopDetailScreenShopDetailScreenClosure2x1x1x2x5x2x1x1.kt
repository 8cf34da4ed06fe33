package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.utils.DataStoreUtils

// Opens the merchandise detail for the platform's shop (id 1), and for a buyer (stored "type" 2) in any shop
internal fun ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x2x1x1(
    shopId: Int,
    actions: MainActions,
    shopItem: ShopItemEntity
): () -> Unit = {
    if (shopId == 1 || DataStoreUtils.getSyncData("type", 0) == 2) {
        actions.gotoMerchandiseDetail(shopId, shopItem.id ?: 0)
    }
}
