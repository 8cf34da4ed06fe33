/*
 * Compose screen for the buyer's personal certification, built on the shared FormScreen, UploadBox
 * and FormField. Five remembered strings hold the two ID photo urls and the three typed fields.
 * Each upload box and field gets a handler object bound to its own state, and the save handler
 * receives all five plus the view model. The values live only in this composition, so they are
 * lost when the screen leaves it.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.screens.suppliercertification.FormField
import com.elvivik.noodles.ui.screens.suppliercertification.FormScreen
import com.elvivik.noodles.ui.screens.suppliercertification.UploadBox
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel

/**
 * 个人认证：身份证正反面、姓名、身份证号、手机号
 */
@Composable
fun BuyerCertificationPersonalScreen(
    actions: MainActions,
    viewModel: BuyerApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Runs on every recomposition, so the view model holds the current actions before any handler
    // can fire.
    viewModel.setActions(actions)
    // The cast throws if the context is not an AppCompatActivity. Both upload handlers receive
    // this activity together with the upload view model and their own url state.
    val activity = LocalContext.current as AppCompatActivity
    val idcardFront = remember { mutableStateOf("") }
    val idcardBack = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val idcard = remember { mutableStateOf("") }
    val mobile = remember { mutableStateOf("") }
    // Passing saveLabel replaces FormScreen's default button text. The save handler gets all five
    // states, so it reads their values at click time rather than at composition.
    FormScreen(
        "个人认证", BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure1x1(actions),
        BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x8(idcardFront, idcardBack, name, idcard, mobile, viewModel), saveLabel = BuyerCertificationPersonalScreenLambdas.submitButtonText
    ) {
        // The box shows idcardFront.value, so the picture appears as soon as the upload handler
        // writes the url into that state.
        UploadBox(
            "点击上传身份证正面", idcardFront.value,
            BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x1(activity, uploadViewModel, idcardFront)
        )
        UploadBox(
            "点击上传身份证反面", idcardBack.value,
            BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x3(activity, uploadViewModel, idcardBack)
        )
        FormField("姓名", name.value, "请填写姓名", BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x5x1x1(name))
        FormField("身份证号", idcard.value, "请填写身份证号", BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x6x1x1(idcard))
        FormField("手机号", mobile.value, "请填写手机号", BuyerCertificationPersonalScreenBuyerCertificationPersonalScreenClosure2x1x7x1x1(mobile))
    }
}
