/*
 * Checks the shop info held in a Compose MutableState before calling shopApply on the view model.
 * On the first missing field it shows a toast and returns, so each click shows at most one message
 * and submits nothing.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class SmallInfoScreenSmallScreenClosure3x1x1x2(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    /**
     * Each check reads .value afresh, so it sees the state as it is at click time.
     */
    override fun invoke() {
        //在这里做判断提交的验证
        if (myShopSmallInfo.value.foodSafetyLicense.isNullOrEmpty())
        { ToastUtils.showToast(App.CONTEXT,"请录入食品卫生许可证");
            return}
        // A null responsible counts as missing, since the safe call yields null and isNullOrEmpty
        // is true for null.
        if (myShopSmallInfo.value.responsible?.responsiblename.isNullOrEmpty())
        { ToastUtils.showToast(App.CONTEXT,"请录入负责人信息");
            return}
        if (myShopSmallInfo.value.shopInfo?.name.isNullOrEmpty())
        { ToastUtils.showToast(App.CONTEXT,"请录入门店信息");
            return}
        // The checks run in a fixed order, so if both the license and the account name are blank,
        // only the license toast shows.
        if (myShopSmallInfo.value.settleInfo?.accountName.isNullOrEmpty())
        { ToastUtils.showToast(App.CONTEXT,"请录入结算信息");
            return}
        // Reached only when all four checks pass.
        viewModel.shopApply()
    }
}
