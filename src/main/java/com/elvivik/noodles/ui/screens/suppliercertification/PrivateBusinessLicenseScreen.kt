/*
 * Business-licence form for a private business owner, built on the shared form pieces. Values come
 * from businessInfo inside the view model's myShopPrivateInfo state, and every handler writes back
 * into that same state object. The save handler receives the view model and that state.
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
 * 个体工商户-营业执照
 */
@Composable
fun PrivateBusinessLicenseScreen(
    actions: MainActions,
    viewModel: SupplierPrivateApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs on every recomposition with the current actions.
    viewModel.init(actions)
    val activity = LocalContext.current as AppCompatActivity
    // remember holds the state object from first composition, so all handlers below share one
    // instance.
    val myShopPrivateInfo = remember { viewModel.myShopPrivateInfo }
    // businessInfo may be null. The fields then show their placeholders and the upload box has no
    // url.
    val info = myShopPrivateInfo.value.businessInfo
    // Same layout as the other certification forms: the back handler gets actions, and the save
    // handler gets the view model and state.
    FormScreen(
        "营业执照", PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure1x1(actions),
        PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x7(viewModel, myShopPrivateInfo)
    ) {
        UploadBox(
            "点击上传营业执照", info?.businessLicense,
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x1(activity, uploadViewModel, viewModel, myShopPrivateInfo)
        )
        FormField(
            "统一社会信用代码", info?.unifiedCreditCode, "请填写注册号或者社会信用代码",
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x3x1(myShopPrivateInfo)
        )
        FormField(
            "企业名称", info?.companyName, "请填写营业执照上的名称",
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x4x1(myShopPrivateInfo)
        )
        FormField(
            "营业场所/住所", info?.companyAddress, "请按照营业执照上显示地址填写",
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x5x1(myShopPrivateInfo)
        )
        // The begin and end handlers receive the activity and the state. The long-valid toggle
        // receives only the state, and its box is checked from certificatesEndDate.
        ValidDateRow(
            info?.certificatesStartDate, info?.certificatesEndDate,
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x1(activity, myShopPrivateInfo),
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x1x2(activity, myShopPrivateInfo),
            PrivateBusinessLicenseScreenPrivateBusinessLicenseScreenClosure2x1x6x2x1x1(myShopPrivateInfo)
        )
    }
}
