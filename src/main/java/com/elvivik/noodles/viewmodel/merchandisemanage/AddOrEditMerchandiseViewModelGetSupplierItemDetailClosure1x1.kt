/*
 * Handles an item-detail response. Success stores the returned entity in the view model's
 * shopItemEntity; error shows the exception message as a toast and leaves that value as it was.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelGetSupplierItemDetailClosure1x1(
    private val model: AddOrEditMerchandiseViewModel
) : suspend (HttpResult<ShopItemEntity>) -> Unit {
    override suspend fun invoke(itemDetailResp: HttpResult<ShopItemEntity>) {
        when(itemDetailResp) {
            is HttpResult.Success -> {
                model.shopItemEntity.value = itemDetailResp.result
            }

            is HttpResult.Error -> {
                // The message may be null, and it is passed to the toast unchanged.
                ToastUtils.showToast(App.CONTEXT, itemDetailResp.exception.message)
            }
        }
    }
}
