/*
 * When invoked, it opens shop detail for the shop id fixed at construction.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x5(private val actions: MainActions, private val shopId:Int):() ->Unit {
    override fun invoke() {
        actions.gotoShopDetail(shopId)
    }
}
