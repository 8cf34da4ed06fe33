/*
 * Checks the legal-person fields in a fixed order and, only when all eight are non-empty, submits
 * the whole enterprise info through saveShopEnterprise. Each tap stops at the first missing field
 * and shows just that field's toast, so the user is prompted for one field at a time.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

/**
 * 提交入驻申请
 */
internal class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x10(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : Function0<Unit> {
    override fun invoke() {
        // A null legalInfo makes every check null, so it fails here first with the front-photo
        // message. For example, if both the front and back photos are missing, only the front
        // prompt appears.
        if(myShopEnterpriseInfo.value.legalInfo?.legalIdcardFront.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请上传身份证正面照片")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legalIdcardBack.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请上传身份证反面照片")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legal.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入姓名")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legalIdcard.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入身份证")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legaladdress.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入地址")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legalbegin.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请选择开始日期")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legalvalid.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请选择结束日期")
            return
        }
        if(myShopEnterpriseInfo.value.legalInfo?.legalMobile.isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入本人手机号")
            return
        }
        // Only emptiness is checked, so a value made of spaces still passes and is sent as is.
        viewModel.saveShopEnterprise(myShopEnterpriseInfo.value)
    }
}
