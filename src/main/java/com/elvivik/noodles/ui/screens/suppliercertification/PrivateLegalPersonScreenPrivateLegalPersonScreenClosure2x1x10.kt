/*
 * Checks the legal info before saving it. The fields are checked in a fixed order:
 * legalIdcardFront, legalIdcardBack, legal, legalIdcard, legaladdress, legalbegin, legalvalid and
 * legalMobile. The first field that is null or empty shows its toast and ends the call. Only when
 * all eight pass is the current entity handed to viewModel.saveShopPrivate.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x10(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    override fun invoke() {
        // If legalInfo itself is null, every check is true, so this first toast is the one that
        // shows. A string made only of spaces is not empty and passes.
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalIdcardFront.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证正面照片")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalIdcardBack.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传身份证反面照片")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legal.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入姓名")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalIdcard.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入身份证")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legaladdress.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入地址")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalbegin.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择开始日期")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalvalid.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择结束日期")
            return
        }
        if (readShopPrivateInfo(myShopPrivateInfo).legalInfo?.legalMobile.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入本人手机号")
            return
        }
        // The state is read once more here, so the whole current entity is sent, not only
        // legalInfo.
        viewModel.saveShopPrivate(readShopPrivateInfo(myShopPrivateInfo))
    }
}
