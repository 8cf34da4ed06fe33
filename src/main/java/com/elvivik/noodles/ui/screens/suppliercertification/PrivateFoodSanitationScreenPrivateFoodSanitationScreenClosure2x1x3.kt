/*
 * Guards the save on the food sanitation screen. A null or empty food safety license shows a toast
 * and returns early. Otherwise the current shop state is passed to the view model's save.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class PrivateFoodSanitationScreenPrivateFoodSanitationScreenClosure2x1x3(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        when {
            myShopPrivateInfo.value.foodSafetyLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请上传食品卫生许可证")
                return
            }
            else -> {
                // The full entity is saved, not just the license field.
                viewModel.saveShopPrivate(myShopPrivateInfo.value)
            }
        }
    }
}
