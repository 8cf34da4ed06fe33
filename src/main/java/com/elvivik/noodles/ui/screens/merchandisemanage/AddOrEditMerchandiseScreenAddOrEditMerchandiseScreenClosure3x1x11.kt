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
        if (readShopItem(shopItem).name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请填写商品名称")
            return
        }
        if (isNullOrZero(readShopItem(shopItem).categoryId)) {
            ToastUtils.showToast(App.CONTEXT, "请选择分类")
            return
        }
        if (readShopItem(shopItem).skuList == null || readShopItem(shopItem).skuList?.isEmpty() == true) {
            ToastUtils.showToast(App.CONTEXT, "请选择规格")
            return
        }
        // Items without a status default to 1
        if (isNullOrZero(readShopItem(shopItem).status)) {
            writeShopItem(shopItem, readShopItem(shopItem).copy(status = 1))
        }
        readShopItem(shopItem).shopId = viewModel.shopId
        viewModel.addOrEditSupplierItem(readShopItem(shopItem))
    }
}
