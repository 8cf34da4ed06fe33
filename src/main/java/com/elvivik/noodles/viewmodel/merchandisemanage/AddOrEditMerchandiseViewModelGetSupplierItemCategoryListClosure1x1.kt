/*
 * Handles the response to a supplier item-category request. On success it replaces the view
 * model's category list with a new Compose snapshot list; on error it shows the exception message
 * as a toast.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import androidx.compose.runtime.toMutableStateList
import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelGetSupplierItemCategoryListClosure1x1(
    private val model: AddOrEditMerchandiseViewModel
) : suspend (HttpResult<List<ShopItemCategoryEntity>>) -> Unit {
    override suspend fun invoke(supplierItemCategoryListResp: HttpResult<List<ShopItemCategoryEntity>>) {
        when(supplierItemCategoryListResp) {
            is HttpResult.Success -> {
                // toMutableStateList builds a new snapshot state list, so Compose readers see both
                // this reassignment and later edits to the list.
                model.shopItemCategoryList.value = supplierItemCategoryListResp.result.toMutableStateList()
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, supplierItemCategoryListResp.exception.message)
            }
        }
    }
}
