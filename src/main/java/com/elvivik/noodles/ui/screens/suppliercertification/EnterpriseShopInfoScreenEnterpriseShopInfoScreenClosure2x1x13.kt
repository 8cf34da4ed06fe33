/*
 * Checks the shop form in a fixed order and calls viewModel.saveShopEnterprise with the whole
 * entity only when every check passes. Each failed check shows one toast and returns, so the user
 * sees only the first problem. The checks cover the facade, interior and other proof images, shop
 * name, contact name and phone, email, region and address.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.App
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class EnterpriseShopInfoScreenEnterpriseShopInfoScreenClosure2x1x13(
    private val viewModel: SupplierEnterpriseApplyViewModel,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
): () -> Unit {
    override fun invoke() {
        // A null shopInfo makes every ?. read null, so this first check fails and nothing is
        // saved.
        if(myShopEnterpriseInfo.value.shopInfo?.facadeImage .isNullOrEmpty() ){
            ToastUtils.showToast(App.CONTEXT,"请上传门头照片")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.name.isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入门店名称")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.insideImage .isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请上传门店内图照片")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.managerhandleidphoto .isNullOrEmpty() ){
            ToastUtils.showToast(App.CONTEXT,"请上传其他证明照片")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.contactName .isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入联系人")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.contactPhone .isNullOrEmpty()) {
            ToastUtils.showToast(App.CONTEXT, "请输入联系电话")
            return
        }
        // Only the length is tested, so "1380013800" (10 chars) is rejected while any 11
        // characters pass.
        if(myShopEnterpriseInfo.value.shopInfo?.contactPhone?.length != 11) {
            ToastUtils.showToast(App.CONTEXT, "联系电话格式错误")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.contactEmail .isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入邮箱")
            return
        }
        // The region check reads provinceCode alone, because the city picker sets it together with
        // the city and district fields.
        if(myShopEnterpriseInfo.value.shopInfo?.provinceCode .isNullOrEmpty() ){
            ToastUtils.showToast(App.CONTEXT,"请选择所在区域")
            return
        }
        if(myShopEnterpriseInfo.value.shopInfo?.address .isNullOrEmpty()){
            ToastUtils.showToast(App.CONTEXT,"请输入详细地址")
            return
        }
        viewModel.saveShopEnterprise(myShopEnterpriseInfo.value)
    }
}
