/*
 * Edits the business licence part of the enterprise application: licence image upload, credit
 * code, company name, address and the licence's valid dates. Values are read from businessInfo in
 * the view model's myShopEnterpriseInfo state, and each field's closure is handed that state
 * holder; the save closure also gets the view model.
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
 * 企业-营业执照
 */
@Composable
fun EnterpriseBusinessLicenseScreen(
    actions: MainActions,
    viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    val activity = LocalContext.current as AppCompatActivity
    // Keeps the state holder itself, so reading its value below ties this screen to every update
    // the view model makes.
    val state = remember { viewModel.myShopEnterpriseInfo }
    // Null until business info exists; every field then gets a null value through the safe calls.
    val info = state.value.businessInfo
    FormScreen(
        "营业执照", EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure1x1(actions),
        EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x7(viewModel, state), saveLabel = ComposableSingletonHolders.EnterpriseBusinessLicenseScreenKt.confirmSaveButtonText
    ) {
        // The upload closure needs the activity, the upload view model and this screen's view
        // model as well as the state.
        UploadBox(
            "点击上传营业执照", info?.businessLicense,
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x1(activity, uploadViewModel, viewModel, state)
        )
        FormField(
            "统一社会信用代码", info?.unifiedCreditCode, "请填写注册号或者社会信用代码",
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x3x1(state)
        )
        FormField("企业名称", info?.companyName, "请填写营业执照上的名称", EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x4x1(state))
        FormField(
            "营业场所/住所", info?.companyAddress, "请按照营业执照上显示地址填写",
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x5x1(state)
        )
        // Start and end dates come from certificatesStartDate and certificatesEndDate; both date
        // callbacks get the activity, the third callback only the state.
        ValidDateRow(
            info?.certificatesStartDate, info?.certificatesEndDate,
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x1(activity, state),
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x1x2(activity, state),
            EnterpriseBusinessLicenseScreenEnterpriseBusinessLicenseScreenClosure2x1x6x2x1x1(state)
        )
    }
}
