/*
 * Submit handler that checks the shop info fields in a fixed order. At the first missing or
 * malformed field, it shows a toast naming that field and stops. Only when every check passes does
 * it hand the current state value to saveShopSmall.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class SmallShopInfoScreenSmallShopInfoScreenClosure2x1x13(
    private val viewModel: SupplierSmallApplyViewModel,
    private val state: MutableState<MyShopSmallInfoEntity>
) : () -> Unit {
    override fun invoke() {
        // A null shopInfo makes this first check true, so the handler stops here before any
        // field-by-field check.
        if (state.value.shopInfo?.facadeImage.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传门头照片")
            return
        } else if (state.value.shopInfo?.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入门店名称")
            return
        } else if (state.value.shopInfo?.insideImage.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传门店内图照片")
            return
        } else if (state.value.shopInfo?.managerhandleidphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传其他证明照片")
            return
        } else if (state.value.shopInfo?.contactName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系人")
            return
        } else if (state.value.shopInfo?.contactPhone.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系电话")
            return
        } else if (state.value.shopInfo?.contactPhone?.length != 11) {
            ToastUtils.showToast(App.CONTEXT, "联系电话格式错误")
            return
        } else if (state.value.shopInfo?.contactEmail.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入邮箱")
            return
        } else if (state.value.shopInfo?.provinceCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择所在区域")
            return
        } else if (state.value.shopInfo?.address.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入详细地址")
            return
        } else {
            viewModel.saveShopSmall(state.value)
        }
    }
}
