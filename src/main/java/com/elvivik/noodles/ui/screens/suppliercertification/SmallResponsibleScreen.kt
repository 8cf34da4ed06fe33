/*
 * Edits the responsible-person section of the small-business application through FormScreen: two
 * ID photo upload boxes, text fields, a validity date row, phone and email. Every field shows its
 * current value from myShopSmallInfo.value.responsible and hands changes to a closure over that
 * same holder. The save action receives both the view model and the holder, so the form and the
 * view model work on one shared object.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel

/**
 * 小微企业-负责人信息
 */
@Composable
fun SmallResponsibleScreen(
    actions: MainActions,
    viewModel: SupplierSmallApplyViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.init(actions)
    // as throws ClassCastException if the hosting context is not an AppCompatActivity; the
    // activity is passed on to the image and date closures.
    val activity = LocalContext.current as AppCompatActivity
    val myShopSmallInfo = remember { viewModel.myShopSmallInfo }
    // Read on each composition. When responsible is null, every field below receives null.
    val info = myShopSmallInfo.value.responsible
    FormScreen(
        "负责人信息", SmallResponsibleScreenSmallResponsibleScreenClosure1x1(actions),
        SmallResponsibleScreenSmallResponsibleScreenClosure2x1x11(viewModel, myShopSmallInfo), saveLabel = ComposableSingletonsSmallResponsibleScreenKt.confirmSaveButtonText
    ) {
        // The front photo uses PickImageAction and the back uses a closure, both built from the
        // same four values.
        UploadBox("点击上传身份证正面", info?.responsibleidfrontphoto, PickImageAction(activity, uploadViewModel, viewModel, myShopSmallInfo))
        UploadBox(
            "点击上传身份证反面", info?.responsibleidbackphoto,
            SmallResponsibleScreenSmallResponsibleScreenClosure2x1x3(activity, uploadViewModel, viewModel, myShopSmallInfo)
        )
        FormField("姓名", info?.responsiblename, "请输入姓名", SmallResponsibleScreenSmallResponsibleScreenClosure2x1x5x1x1(myShopSmallInfo))
        FormField("身份证号", info?.responsibleid, "请输入身份证号", SmallResponsibleScreenSmallResponsibleScreenClosure2x1x6x1x1(myShopSmallInfo))
        FormField("地址", info?.responsibleaddress, "请输入身份证上的地址", SmallResponsibleScreenSmallResponsibleScreenClosure2x1x7x1x1(myShopSmallInfo))
        // Receives the begin and validity values plus three separate closures: two built from
        // activity and the holder, one from the holder only.
        ValidDateRow(
            info?.responsibleidbegin, info?.responsibleidvalid,
            SmallResponsibleScreenSmallResponsibleScreenClosure2x1x8x1x1x1(activity, myShopSmallInfo),
            SmallResponsibleScreenSmallResponsibleScreenClosure2x1x8x1x1x2(activity, myShopSmallInfo),
            SmallResponsibleScreenSmallResponsibleScreenClosure2x1x8x1x2x1x1(myShopSmallInfo)
        )
        FormField("手机号", info?.responsiblephone, "请输入本人手机号", SmallResponsibleScreenSmallResponsibleScreenClosure2x1x9x1x1(myShopSmallInfo))
        FormField("邮箱", info?.responsibleemail, "请输入邮箱", SmallResponsibleScreenSmallResponsibleScreenClosure2x1x10x1x1(myShopSmallInfo))
    }
}

// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
internal object ComposableSingletonsSmallResponsibleScreenKt {

    /**
     * Button-content lambda for FormScreen's saveLabel, created once along with the object.
     */
    internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = black,
            fontSize = 18.sp
        )
    }
}
