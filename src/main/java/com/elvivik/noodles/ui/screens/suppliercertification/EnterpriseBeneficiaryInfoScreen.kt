/*
 * Edits the beneficiary part of the enterprise application: one ID photo upload, name, ID number,
 * address and the ID's valid dates, laid out by FormScreen with a save action. All values come
 * from the view model's myShopEnterpriseInfo state, and every edit closure is given that same
 * state holder, while the upload closure also gets the activity and the upload view model.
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
 * 企业-受益人信息
 */
@Composable
fun EnterpriseBeneficiaryInfoScreen(
    actions: MainActions,
    viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    val activity = LocalContext.current as AppCompatActivity
    val state = remember { viewModel.myShopEnterpriseInfo }
    val info = state.value.beneficiaryInfo
    // Only the first person in beneficiaryInfoList is shown and edited; an empty or null list
    // leaves every field null.
    val person = info?.beneficiaryInfoList?.firstOrNull()
    FormScreen(
        "受益人信息", EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure1x1(actions),
        EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x7(viewModel, state), saveLabel = ComposableSingletonHolders.EnterpriseBeneficiaryInfoScreenKt.confirmSaveButtonText
    ) {
        // The photo belongs to beneficiaryInfo itself, not to the listed person.
        UploadBox(
            "点击上传受益人身份证", info?.controlleridphotozip,
            EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x1(activity, uploadViewModel, viewModel, state)
        )
        FormField("姓名", person?.controllername, "请输入姓名", EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x3x1x1(state))
        FormField("身份证号", person?.controllerid, "请输入身份证号", EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x4x1x1(state))
        FormField("地址", person?.controlleraddr, "请输入身份证上的地址", EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x5x1x1(state))
        // The first two callbacks receive the activity as well as the state; the third gets only
        // the state.
        ValidDateRow(
            person?.controlleridvalidbegin, person?.controlleridvalid,
            EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x6x1x1x1(activity, state),
            EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x6x1x1x2(activity, state),
            EnterpriseBeneficiaryInfoScreenEnterpriseBeneficiaryInfoScreenClosure2x1x6x1x2x1x1(state)
        )
    }
}
