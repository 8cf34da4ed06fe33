/*
 * Submit handler for the food-sanitation step. If no food safety licence URL is stored, whether
 * null or empty, it shows a toast and stops. Otherwise it saves the whole enterprise-info entity
 * through the view model.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

class EnterpriseFoodSanitationScreenEnterpriseFoodSanitationScreenClosure2x1x3(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        when {
            state.value.foodSafetyLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请上传食品卫生许可证")
            }
            else -> {
                viewModel.saveShopEnterprise(state.value)
            }
        }
    }
}
