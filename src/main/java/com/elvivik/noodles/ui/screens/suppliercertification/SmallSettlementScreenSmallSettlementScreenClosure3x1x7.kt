/*
 * Checks the settlement fields of the small-shop entity held in shared Compose state, and saves
 * the entity only when every field is filled. The object is called with no arguments as a () ->
 * Unit handler. Each check reads the current state value, and the first field that is null or
 * empty shows its own toast and returns, so one call gives at most one toast. The six checks run
 * in a fixed order, and viewModel.saveShopSmall is reached only after all of them pass.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

class SmallSettlementScreenSmallSettlementScreenClosure3x1x7(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // A null settleInfo makes this read null, so the call stops at this first check.
        val accountType = myShopSmallInfo.value.settleInfo?.accountType
        if (accountType.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择账户类型")
            return
        }
        val accountName = myShopSmallInfo.value.settleInfo?.accountName
        if (accountName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入账户名称")
            return
        }

        val bankCardNo = myShopSmallInfo.value.settleInfo?.bankCardNo
        if (bankCardNo.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入银行卡号")
            return
        }
        val bankCode = myShopSmallInfo.value.settleInfo?.bankCode
        if (bankCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择银行")
            return
        }
        val prebankmobile = myShopSmallInfo.value.settleInfo?.prebankmobile
        if (prebankmobile.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入预留手机")
            return
        }
        val bankcityCode = myShopSmallInfo.value.settleInfo?.bankcityCode
        if (bankcityCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开户城市")
            return
        }
        viewModel.saveShopSmall(myShopSmallInfo.value)
    }
}
