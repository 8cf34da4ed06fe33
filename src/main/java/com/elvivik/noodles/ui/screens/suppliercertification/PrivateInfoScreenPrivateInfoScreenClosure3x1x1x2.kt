/*
 * Reads the shared MutableState of MyShopPrivateInfoEntity when invoked and either shows one toast
 * for the first missing section or calls viewModel.shopApply().
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

// Checks that every required section is filled in before applying
internal class PrivateInfoScreenPrivateInfoScreenClosure3x1x1x2(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val state: MutableState<MyShopPrivateInfoEntity>
) : Function0<Unit> {
    override fun invoke() {
        // Checks run in order and only the first empty one fires, so a form missing both the
        // business licence and the shop name reports only the licence. A null parent such as
        // businessInfo counts as empty through the safe call.
        when {
            state.value.businessInfo?.businessLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT,"请录入营业执照")
            }
            state.value.foodSafetyLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT,"请录入食品卫生许可证")
            }
            state.value.legalInfo?.legal.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT,"请录入法人信息")
            }
            state.value.shopInfo?.name.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT,"请录入门店信息")
            }
            state.value.settleInfo?.accountName.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT,"请录入结算信息")
            }
            else -> {
                // Reached only when none of the five checked fields is null or empty.
                viewModel.shopApply()
            }
        }
    }
}
