/*
 * Handles the user's choice of payment method on the order preview. For every index it first
 * starts collapsing the bottom sheet, then branches on the index. Index 0 opens a WeChat mini
 * program page with the order id and total price in its query string. Index 2 pays the order
 * monthly through the view model and navigates back from its callback.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderPreviewScreenOrderPreviewScreenClosure3x1(
    private val coroutineScope: CoroutineScope,
    private val mContext: AppCompatActivity,
    private val payTypeViewModel: ZTPayViewModel,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val orderIdState: MutableState<Int>,
    private val previewState: MutableState<PreviewEntity>,
    private val actions: MainActions,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Collapsing is a suspending animation, so it runs in the scope; launch returns at once
        // and the branch below does not wait for the sheet to close.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        when (it) {
            0 -> {
                //微信支付
                val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                // For example, orderId 12 and a totalPrice printing as 30.5 give
                // pages/index/index?orderId=12&totalPrice=30.5; the values are inserted as-is,
                // without URL encoding.
                req.path =
                    "pages/index/index?orderId=${orderIdState.value}&totalPrice=${
                        previewState.value.totalPrice
                    }"                              //拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 正式版
                // The request is handed to the WeChat client through the SDK; the Boolean result
                // of sendReq is not checked here.
                api.sendReq(req)
            }

            1 -> {}
            2 -> {
                //月付
                payTypeViewModel.payZTOrderMonthly(orderIdState.value) {
                    actions.upPress.invoke()
                }
            }
        }

    }
}
