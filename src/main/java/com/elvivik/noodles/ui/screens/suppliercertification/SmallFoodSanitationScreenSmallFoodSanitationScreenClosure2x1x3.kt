/*
 * Checks that a food safety license is set in the shop state before it submits the whole entity
 * through SupplierSmallApplyViewModel.saveShopSmall.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class SmallFoodSanitationScreenSmallFoodSanitationScreenClosure2x1x3(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        val uri = myShopSmallInfo.value.foodSafetyLicense
        // Both null and an empty string count as missing: a toast is shown and the method returns
        // without saving.
        if (uri.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传食品卫生许可证")
            return
        }
        viewModel.saveShopSmall(myShopSmallInfo.value)
    }
}
