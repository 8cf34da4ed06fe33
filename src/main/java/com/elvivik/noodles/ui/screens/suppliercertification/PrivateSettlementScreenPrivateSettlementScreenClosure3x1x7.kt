/*
 * Checks the settlement part of the shop's private info before it is saved. It reads settleInfo
 * from shared Compose state and checks six fields in a fixed order. The first empty field shows
 * its prompt toast and stops the check. Only when all six are filled does it pass the whole entity
 * to the view model's saveShopPrivate.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class PrivateSettlementScreenPrivateSettlementScreenClosure3x1x7(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // If settleInfo itself is null, every safe call below yields null and isNullOrEmpty is
        // true, so the account-type toast is shown first.
        val settleInfo = myShopPrivateInfo.value.settleInfo
        if (settleInfo?.accountType.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择账户类型")
            return
        }
        if (settleInfo?.accountName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入账户名称")
            return
        }
        if (settleInfo?.bankCardNo.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入银行卡号")
            return
        }
        if (settleInfo?.bankCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择银行")
            return
        }
        if (settleInfo?.prebankmobile.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入预留手机")
            return
        }
        if (settleInfo?.bankcityCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开户城市")
            return
        }
        // The full MyShopPrivateInfoEntity is passed on, not just settleInfo, using the state
        // value at the moment of the click.
        viewModel.saveShopPrivate(myShopPrivateInfo.value)
    }
}
