/*
 * Handles a choice from the order screen's bottom sheet. It always starts collapsing the sheet in
 * a coroutine. Type 0 also opens a WeChat mini program page that carries the current order id and
 * total price, and any other type only collapses the sheet.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyMallOrderScreenMyMallOrderScreenClosure3x1(
    private val coroutineScope: CoroutineScope,
    private val activity: AppCompatActivity,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : (Int) -> Unit {

    override fun invoke(type: Int) {
        // collapse() is a suspend call, so it is launched in the scope; the when below runs
        // without waiting for the sheet to finish collapsing.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        when (type) {
            0 -> {
                val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" //填小程序原始id
                // Both values are read at call time, so orderId 12 and totalPrice 9.5 give
                // pages/index/index?orderId=12&totalPrice=9.5.
                req.path =
                    "pages/index/index?orderId=${orderId.value}&totalPrice=${totalPrice.value}"
                //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req)
            }
        }
    }
}
