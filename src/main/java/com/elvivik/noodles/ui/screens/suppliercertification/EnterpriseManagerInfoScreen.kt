/*
 * Form for the enterprise operator's details, built on FormScreen, UploadBox, FormField and
 * ValidDateRow. Every value is read from operatoreInfo inside the view model's
 * myShopEnterpriseInfo state. Every handler gets that same state object, so edits and uploads
 * write back into the view model's state rather than into local variables. The save handler
 * receives the view model and the state.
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
 * 企业-经办人信息（授权委托书、身份证）
 */
@Composable
fun EnterpriseManagerInfoScreen(
    actions: MainActions,
    viewModel: SupplierEnterpriseApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs on every recomposition with the current actions, before any handler is built.
    viewModel.init(actions)
    val activity = LocalContext.current as AppCompatActivity
    // remember keeps the state object the view model exposes at first composition. Reading .value
    // below still follows changes made through it.
    val state = remember { viewModel.myShopEnterpriseInfo }
    // info may be null. Each field then shows empty text or its placeholder, and each upload box
    // has no url.
    val info = state.value.operatoreInfo
    FormScreen(
        "经办人信息", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure1x1(actions),
        EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x13(viewModel, state)
    ) {
        UploadBox(
            "点击上传授权委托书", info?.operatorAuthorizePhoto,
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x1(activity, uploadViewModel, viewModel, state)
        )
        UploadBox(
            "点击上传身份证正面", info?.operatoreidfrontphoto,
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x3(activity, uploadViewModel, viewModel, state)
        )
        UploadBox(
            "点击上传身份证反面", info?.operatoreidbackphoto,
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x5(activity, uploadViewModel, viewModel, state)
        )
        FormField("姓名", info?.operatorname, "请输入姓名", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x7x1x1(state))
        FormField("身份证号", info?.operatoreid, "请输入身份证号", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x8x1x1(state))
        FormField("地址", info?.operatoreaddr, "请输入身份证上的地址", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x9x1x1(state))
        // The begin and end handlers receive the activity and the state. The long-valid handler
        // receives only the state.
        ValidDateRow(
            info?.operatoreidvalidbegin, info?.operatoreidvalid,
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x10x1x1x1(activity, state),
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x10x1x1x2(activity, state),
            EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x10x1x2x1x1(state)
        )
        FormField("邮箱", info?.operatoremail, "请输入邮箱", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x11x1x1(state))
        FormField("手机号", info?.operatormobile, "请输入本人手机号", EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x12x1x1(state))
    }
}
