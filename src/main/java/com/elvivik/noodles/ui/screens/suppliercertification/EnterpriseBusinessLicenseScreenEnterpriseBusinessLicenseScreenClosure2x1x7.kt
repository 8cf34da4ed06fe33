/*
 * Validates the business-license step before saving. The checks run in order, and the first empty
 * required field shows a toast and stops. Only when all of them pass is the whole state handed to
 * the view model's save.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

class EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x7(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val state: MutableState<MyShopEnterpriseInfoEntity>
) : () -> Unit {
    override fun invoke() {
        when {
            // A null businessInfo makes every ?. chain here null, so isNullOrEmpty is true and
            // this first licence prompt appears.
            state.value.businessInfo?.businessLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请上传营业执照")
            }
            state.value.businessInfo?.unifiedCreditCode.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入统一社会信用代码")
            }
            state.value.businessInfo?.companyName.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入企业名称")
            }
            state.value.businessInfo?.companyAddress.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入营业场所/住所")
            }
            state.value.businessInfo?.certificatesStartDate.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
            }
            // The end date is required only when long validity is explicitly false. A null flag or
            // a null businessInfo makes the comparison false, so this check is skipped.
            state.value.businessInfo?.isCertificatesLongValid == false &&
                    state.value.businessInfo?.certificatesEndDate.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
            }
            else -> {
                // Sends the full entity, not just businessInfo.
                viewModel.saveShopEnterprise(state.value)
            }
        }
    }
}
