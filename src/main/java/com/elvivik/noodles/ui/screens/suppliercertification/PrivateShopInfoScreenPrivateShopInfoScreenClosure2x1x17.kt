/*
 * Checks the shop info in the shared state field by field and stops at the first missing or
 * malformed field with a toast. Only when every check passes is the entity sent to
 * saveShopPrivate. Each check reads the state again.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

/** 逐项校验门店信息，全部通过后提交保存。 */
internal class PrivateShopInfoScreenPrivateShopInfoScreenClosure2x1x17(
    private val viewModel: SupplierPrivateApplyViewModel,
    private val state: MutableState<MyShopPrivateInfoEntity>,
) : () -> Unit {
    /**
     * Checks run in a fixed order, so only the first problem is reported: with neither a facade
     * image nor a name set, only the facade image prompt shows.
     */
    override fun invoke() {
        // A null shopInfo makes every ?. chain null, so this first check fails and asks for the
        // facade image.
        if (readMyShopPrivateInfo(state).shopInfo?.facadeImage.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传门头照片")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入门店名称")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.cashierdeskphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传收银台照片")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.insideImage.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传门店内图照片")
            return
        }
        // managerhandleidphoto and proofphoto show the same prompt text.
        if (readMyShopPrivateInfo(state).shopInfo?.managerhandleidphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传其他证明照片")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.proofphoto.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请上传其他证明照片")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.contactName.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系人")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.contactPhone.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系电话")
            return
        }
        // Reached only when the phone is non-empty. Its length must be exactly 11, so a
        // 10-character value fails. The characters themselves are not checked.
        if (readMyShopPrivateInfo(state).shopInfo?.contactPhone?.length != 11) {
            ToastUtils.showToast(App.CONTEXT, "联系电话格式错误")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.contactEmail.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入邮箱")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.provinceCode.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请选择所在区域")
            return
        }
        if (readMyShopPrivateInfo(state).shopInfo?.address.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入详细地址")
            return
        }
        // The whole entity is passed, including fields not checked above.
        viewModel.saveShopPrivate(readMyShopPrivateInfo(state))
    }
}
