/*
 * Handles a shop-info response. Success stores the shop's id in the view model's shopId; error
 * shows the exception message as a toast.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelGetSupplierShopInfoClosure1x1(
    private val model: AddOrEditMerchandiseViewModel,
) : suspend (HttpResult<ShopDetailEntity>) -> Unit {
    override suspend fun invoke(shopInfoResp: HttpResult<ShopDetailEntity>) {
        when (shopInfoResp) {
            is HttpResult.Success -> {
                // A null id becomes 0, and on error shopId keeps its previous value.
                model.shopId = shopInfoResp.result.id ?: 0
            }

            is HttpResult.Error -> ToastUtils.showToast(
                App.CONTEXT,
                shopInfoResp.exception.message
            )
        }
    }
}
