/*
 * Edits the legal-person part of the enterprise application: front and back ID uploads, name, ID
 * number, address, the ID's valid dates and a mobile number. All values are read from legalInfo in
 * myShopEnterpriseInfo, and every closure is handed that state holder; the save closure receives
 * it together with the view model.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel

/**
 * 企业-法人信息
 */
@Composable
fun EnterpriseLegalPersonScreen(
    actions: MainActions,
    viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    val activity = LocalContext.current as AppCompatActivity
    // Remembered as the holder, not the value, so the fields recompose when it changes.
    val state = remember { viewModel.myShopEnterpriseInfo }
    // Null until legal info exists; each field then gets a null value through the safe calls.
    val info = state.value.legalInfo
    FormScreen(
        "法人信息", EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure1x1(actions),
        EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x10(viewModel, state), saveLabel = ComposableSingletonsEnterpriseLegalPersonScreenKt.confirmSaveButtonText
    ) {
        // Front and back uploads use separate closures but the same four inputs.
        UploadBox(
            "点击上传身份证正面", info?.legalIdcardFront,
            EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x1(activity, uploadViewModel, viewModel, state)
        )
        UploadBox(
            "点击上传身份证反面", info?.legalIdcardBack,
            EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x3(activity, uploadViewModel, viewModel, state)
        )
        FormField("姓名", info?.legal, "请输入姓名", EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x5x1x1(state))
        FormField("身份证号", info?.legalIdcard, "请输入身份证号", EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x6x1x1(state))
        FormField("地址", info?.legaladdress, "请输入身份证上的地址", EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x7x1x1(state))
        // Valid dates come from legalbegin and legalvalid; only the two date callbacks receive the
        // activity.
        ValidDateRow(
            info?.legalbegin, info?.legalvalid,
            EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x8x1x1x1(activity, state),
            EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x8x1x1x2(activity, state),
            EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x8x1x2x1x1(state)
        )
        FormField("手机号", info?.legalMobile, "请输入本人手机号", EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x9x1x1(state))
    }
}
