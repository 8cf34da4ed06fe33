/*
 * Checks that the enterprise info is complete before it submits an application. invoke reads
 * myShopEnterpriseInfo.value one section at a time, in a fixed order. At the first section whose
 * key field is null or empty, it shows a toast for that section and returns without calling the
 * view model. viewModel.shopApply() runs only after all seven checks pass. Each check reads .value
 * again, so it sees what the state holds when the callback fires.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class EnterpriseInfoScreenEnterpriseInfoScreenClosure3x1x1x2(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {

    override fun invoke() {
        //营业执照信息
        if (myShopEnterpriseInfo.value.businessInfo?.businessLicense.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入营业执照")
            return
        }
        //食品卫生许可证
        if (myShopEnterpriseInfo.value.foodSafetyLicense.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入食品卫生许可证")
            return
        }
        //法人信息
        if (myShopEnterpriseInfo.value.legalInfo?.legal.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入法人信息")
            return
        }
        //受益人信息
        if (myShopEnterpriseInfo.value.beneficiaryInfo?.controlleridphotozip.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入受益人信息")
            return
        }
        //经办人信息
        if (myShopEnterpriseInfo.value.operatoreInfo?.operatorname.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入经办人信息")
            return
        }
        //门店信息
        if (myShopEnterpriseInfo.value.shopInfo?.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入门店信息")
            return
        }
        //结算信息
        if (myShopEnterpriseInfo.value.settleInfo?.accountName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请录入结算信息")
            return
        }
        //提交申请
        viewModel.shopApply()
    }
}
