/*
 * Handles an optional SKU item: it first launches a collapse of the bottom sheet, then, for a
 * non-null item, adds the item's skuId and num to the cart chosen by the stored "type" value. The
 * add call is given a callback that reloads that same cart's list for shopId.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.material.BottomSheetScaffoldState

import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShopDetailScreenShopDetailScreenClosure1x1(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ShopDetailViewModel,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val shopId: Int
) : (SkuListEntity?) -> Unit {
    override fun invoke(item: SkuListEntity?) {
        // Collapse suspends, so it runs in a launched coroutine; the cart call below starts
        // without waiting for it. A null item still collapses the sheet.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        item?.let {
            val type = (DataStoreUtils.getSyncData("type", 0) as Number).toInt()
            // Account type 2 works with the buyer cart, any other with the supplier cart
            if (type == 2) {
                viewModel.addBuyerCart(it.skuId, it.num) {
                    viewModel.getBuyerMallItemCartList(shopId)
                }
            } else {
                viewModel.addSupplierCart(it.skuId, it.num) {
                    viewModel.getSupplierMallItemCartList(shopId)
                }
            }
        }
    }
}
