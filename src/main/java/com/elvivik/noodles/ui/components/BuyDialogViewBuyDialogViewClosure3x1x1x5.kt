/*
 * Click action that branches on the stored "type" value. Type 1 and any unlisted value only show a
 * toast. Types 2 and 3 look up the SKU for the selected specs and pass it to onClick together with
 * the stepper's current value.
 */
package com.elvivik.noodles.ui.components

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils

internal class BuyDialogViewBuyDialogViewClosure3x1x1x5(
    private val shopItem: ShopItemEntity,
    private val specIdList: List<Int>,
    private val onClick: (SkuListEntity?) -> Unit,
    private val stepperState: StepperState
) : () -> Unit {
    override fun invoke() {
        val type: Int = DataStoreUtils.getSyncData("type", 0)
        when (type) {
            1 -> {
                ToastUtils.showToast(App.CONTEXT, "请认证后操作")
            }

            2, 3 -> {
                val skuId: Int = getSkuId(shopItem.skuList, specIdList)
                // A SKU id of 0 counts as no matching selection, so onClick is not called.
                if (skuId == 0) {
                    ToastUtils.showToast(App.CONTEXT, "请选择规格")
                } else {
                    onClick(SkuListEntity(stepperState.currentValue, skuId))
                }
            }

            else -> {
                ToastUtils.showToast(App.CONTEXT, "请登录后操作")
            }
        }
        stepperState.currentValue
    }
}
