/*
 * Validates the item being edited in a fixed order: name, then category, then specs. On the first
 * failure it shows a toast and stops. If all checks pass, it fills defaults and sends the item to
 * the view model.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x11(
    private val viewModel: AddOrEditMerchandiseViewModel,
    private val shopItem: MutableState<ShopItemEntity>
) : () -> Unit {
    override fun invoke() {
        if (shopItem.value.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请填写商品名称")
            return
        }
        if (shopItem.value.categoryId.isNullOrZero()) {
            ToastUtils.showToast(App.CONTEXT, "请选择分类")
            return
        }
        // A null spec list and an empty spec list both fail this check.
        if (shopItem.value.skuList == null || shopItem.value.skuList?.isEmpty() == true) {
            ToastUtils.showToast(App.CONTEXT, "请选择规格")
            return
        }
        // Items without a status default to 1
        if (shopItem.value.status.isNullOrZero()) {
            shopItem.value = shopItem.value.copy(status = 1)
        }
        // shopId is set in place on the current value rather than through copy, so the state
        // holder is not reassigned for this change.
        shopItem.value.shopId = viewModel.shopId
        viewModel.addOrEditSupplierItem(shopItem.value)
    }
}
