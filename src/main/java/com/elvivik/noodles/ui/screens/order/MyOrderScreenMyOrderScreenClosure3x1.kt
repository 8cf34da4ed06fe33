/*
 * Collapses the payment bottom sheet and starts the chosen payment for the current order. Value 0
 * opens a WeChat mini program with the order id and total price in its path. Value 2 pays on the
 * monthly account and then refreshes the order list. Collapsing runs in its own coroutine, so the
 * payment step does not wait for the sheet animation.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class MyOrderScreenMyOrderScreenClosure3x1(
    private val coroutineScope: CoroutineScope,
    private val mContext: AppCompatActivity,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: MyOrderViewModel) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // collapse() suspends until the sheet settles, so it is launched rather than awaited; the
        // when below runs at once.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        // 0: pay through the WeChat mini program, 2: pay on the monthly account
        when(value) {
            0 -> {
                val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                // Values are read when the handler runs and appended as-is, e.g. order 12 at 30.5
                // gives pages/index/index?orderId=12&totalPrice=30.5.
                req.path =
                    "pages/index/index?orderId=" + orderId.value + "&totalPrice=" + totalPrice.value
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
            // Only this branch refreshes here, inside the callback once the monthly payment
            // returns; any value other than 0 or 2 only collapses the sheet.
            2 -> {
                payTypeViewModel.payZTOrderMonthly(orderId.value,{
                    viewModel.refresh()
                })
            }
        }
    }
}
