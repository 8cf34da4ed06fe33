/*
 * Checks the operator part of the shared enterprise state before saving. It tests ten operator
 * fields in a fixed order. At the first empty one it shows a toast naming that field and stops.
 * Only when all ten are filled does it pass the current entity to viewModel.saveShopEnterprise.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

/** 商户信息——保存商户信息-保存企业逻辑决策单元 */
class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x13(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // A null operatoreInfo makes every field read as empty, so the front-photo toast shows
        // first. For example, with both photos and the authorization photo uploaded but no name,
        // the name toast appears and nothing is saved.
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreidfrontphoto ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证正面照片")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreidbackphoto ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证反面照片")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatorAuthorizePhoto ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传授权委托书照片")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatorname ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入姓名")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreid ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入身份证")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreaddr ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入地址")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreidvalidbegin ?: "")
                .isEmpty()
        ) {
            ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoreidvalid ?: "").isEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
            return
        }
        // The check is isEmpty, not isBlank, so a value made only of spaces passes.
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatormobile
                ?: "").isEmpty()
        ) {
            ToastUtils.showToast(App.CONTEXT, "请输入本人手机号")
            return
        }
        if ((myShopEnterpriseInfo.value.operatoreInfo?.operatoremail
                ?: "").isEmpty()
        ) {
            ToastUtils.showToast(App.CONTEXT, "请输入邮箱")
            return
        }
        // Reached only when all ten checks pass. The entity is sent as it stands, with no trimming
        // or reformatting.
        viewModel.saveShopEnterprise(myShopEnterpriseInfo.value)
    }

}
