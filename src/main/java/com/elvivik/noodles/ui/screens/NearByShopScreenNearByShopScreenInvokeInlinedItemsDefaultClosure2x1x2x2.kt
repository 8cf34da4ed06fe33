package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.ShopDetailEntity

// Maps an item index to the key of the item at that index.
class NearByShopScreenNearByShopScreenInvokeInlinedItemsDefaultClosure2x1x2x2(val key: (Any) -> Any, val shopList: List<ShopDetailEntity>) : (Int) -> Any {
    /**
     * The shop itself is passed to key; an index outside shopList throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(shopList[index])
}
