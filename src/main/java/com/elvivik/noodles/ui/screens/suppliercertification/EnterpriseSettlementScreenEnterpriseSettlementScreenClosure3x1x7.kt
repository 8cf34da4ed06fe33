/*
 * Checks the settlement part of the shared enterprise info before saving it. The six required
 * settlement fields are tested in a fixed order. The first one that is null or empty shows a toast
 * and ends the call, so saveShopEnterprise on the view model runs only when all six are filled.
 * The state is read when the callback runs, so edits made after construction are seen.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x7(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {

    override fun invoke() {
        // 校验各项必填字段
        if (myShopEnterpriseInfo.value.settleInfo?.accountType.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择账户类型")
            return
        }
        if (myShopEnterpriseInfo.value.settleInfo?.accountName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入账户名称")
            return
        }
        if (myShopEnterpriseInfo.value.settleInfo?.bankCardNo.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入银行卡号")
            return
        }
        if (myShopEnterpriseInfo.value.settleInfo?.bankCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择银行")
            return
        }
        if (myShopEnterpriseInfo.value.settleInfo?.prebankmobile.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入预留手机")
            return
        }
        if (myShopEnterpriseInfo.value.settleInfo?.bankcityCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开户城市")
            return
        }
        // 校验通过后，提交数据
        viewModel.saveShopEnterprise(myShopEnterpriseInfo.value)
    }
}
