/*
 * Submit handler for the responsible-person form. It checks nine fields of myShopSmallInfo in a
 * fixed order and calls saveShopSmall only when every field has a value. Each failed check shows
 * one toast and returns, so the user sees only the first missing item.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class SmallResponsibleScreenSmallResponsibleScreenClosure2x1x11(
    private val viewModel: SupplierSmallApplyViewModel,
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // isNullOrEmpty treats a null responsible as missing, so with no responsible object this
        // first check fails and nothing is saved. Text made only of whitespace counts as filled.
        if (myShopSmallInfo.value.responsible?.responsibleidfrontphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证正面照片")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsibleidbackphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证反面照片")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsiblename.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入姓名")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsibleid.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入身份证")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsibleaddress.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入地址")
            return
        }
        // The begin and valid dates are checked only for presence, not for format or order.
        if (myShopSmallInfo.value.responsible?.responsibleidbegin.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsibleidvalid.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsiblephone.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入本人手机号")
            return
        }
        if (myShopSmallInfo.value.responsible?.responsibleemail.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入邮箱")
            return
        }
        // Reached only after all nine checks pass; the current state value is sent as it is.
        viewModel.saveShopSmall(myShopSmallInfo.value)
    }
}
