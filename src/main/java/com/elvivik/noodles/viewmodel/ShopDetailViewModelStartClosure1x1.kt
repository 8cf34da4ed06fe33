/*
 * Maps a position callback to a shop item list fetch for the view model's current shopId.
 */
package com.elvivik.noodles.viewmodel

internal class ShopDetailViewModelStartClosure1x1(
    private val viewModel: ShopDetailViewModel
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.getShopItemList(position, viewModel.shopId)
    }
}
