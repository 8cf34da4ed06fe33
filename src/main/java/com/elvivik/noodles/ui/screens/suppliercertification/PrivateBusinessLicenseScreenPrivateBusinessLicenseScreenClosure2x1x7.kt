/*
 * Validates the business licence fields in the shared shop state before saving. Fields are checked
 * in a fixed order, and the first gap found shows a toast naming it and returns. The current state
 * goes to the view model's save only when every check passes.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x7(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        when {
            // A null businessInfo turns every safe-call read into null, so this first check
            // already fails and none of the later ones run.
            myShopPrivateInfo.value.businessInfo?.businessLicense.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请上传营业执照")
                return
            }
            myShopPrivateInfo.value.businessInfo?.unifiedCreditCode.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入统一社会信用代码")
                return
            }
            myShopPrivateInfo.value.businessInfo?.companyName.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入企业名称")
                return
            }
            myShopPrivateInfo.value.businessInfo?.companyAddress.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请输入营业场所/住所")
                return
            }
            myShopPrivateInfo.value.businessInfo?.certificatesStartDate.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
                return
            }
            // The end date is required only when the long-valid flag is exactly false. For
            // example, a false flag with an empty end date stops here, while a true flag skips
            // this check even if the end date is empty.
            myShopPrivateInfo.value.businessInfo?.isCertificatesLongValid == false &&
                    myShopPrivateInfo.value.businessInfo?.certificatesEndDate.isNullOrEmpty() -> {
                ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
                return
            }
            else -> {
                viewModel.saveShopPrivate(myShopPrivateInfo.value)
            }
        }
    }
}
