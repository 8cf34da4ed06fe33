/*
 * Edits the legal-person part of the individual business application, with the same fields and
 * order as the enterprise version: ID front and back uploads, name, ID number, address, valid
 * dates and mobile. Data comes from SupplierPrivateApplyViewModel's myShopPrivateInfo state
 * instead, and every closure, save included, is handed that holder.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel

/**
 * 个体工商户-法人信息
 */
@Composable
fun PrivateLegalPersonScreen(
    actions: MainActions,
    viewModel: SupplierPrivateApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    // Throws ClassCastException unless the host is an AppCompatActivity; the upload and date
    // closures need it.
    val activity = LocalContext.current as AppCompatActivity
    val myShopPrivateInfo = remember { viewModel.myShopPrivateInfo }
    // Null until legal info exists; each field then receives null.
    val info = myShopPrivateInfo.value.legalInfo
    FormScreen(
        "法人信息", PrivateLegalPersonScreenPrivateLegalPersonScreenClosure1x1(actions),
        PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x10(viewModel, myShopPrivateInfo), saveLabel = ComposableSingletonsPrivateLegalPersonScreenKt.confirmSaveButtonText
    ) {
        // Each upload closure gets the activity, the upload view model, this screen's view model
        // and the state holder.
        UploadBox(
            "点击上传身份证正面", info?.legalIdcardFront,
            PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x1(activity, uploadViewModel, viewModel, myShopPrivateInfo)
        )
        UploadBox(
            "点击上传身份证反面", info?.legalIdcardBack,
            PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x3(activity, uploadViewModel, viewModel, myShopPrivateInfo)
        )
        FormField("姓名", info?.legal, "请输入姓名", PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x5x1x1(myShopPrivateInfo))
        FormField("身份证号", info?.legalIdcard, "请输入身份证号", PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x6x1x1(myShopPrivateInfo))
        FormField("地址", info?.legaladdress, "请输入身份证上的地址", PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x7x1x1(myShopPrivateInfo))
        // legalbegin and legalvalid are the two date values shown; the third callback gets only
        // the state.
        ValidDateRow(
            info?.legalbegin, info?.legalvalid,
            PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x8x1x1x1(activity, myShopPrivateInfo),
            PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x8x1x1x2(activity, myShopPrivateInfo),
            PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x8x1x2x1x1(myShopPrivateInfo)
        )
        FormField("手机号", info?.legalMobile, "请输入本人手机号", PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x9x1x1(myShopPrivateInfo))
    }
}
