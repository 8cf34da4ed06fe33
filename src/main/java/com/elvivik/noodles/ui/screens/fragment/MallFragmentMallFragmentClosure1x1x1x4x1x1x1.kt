/*
 * Click handler for a shop item that opens the merchandise detail screen for it.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions

internal class MallFragmentMallFragmentClosure1x1x1x4x1x1x1(private val actions: MainActions, private val shopItem: ShopItemEntity) :
    () -> Unit {
    override fun invoke() {
        // A null item id becomes 0, so navigation still happens.
        actions.gotoMerchandiseDetail(1, shopItem.id ?: 0)
    }
}
