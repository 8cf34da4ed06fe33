/*
 * Receives WeChat events for the order screen and acts on each one only once the lifecycle owner
 * reaches minState. Until then, whenStateAtLeast suspends emit, so the flow waits while the screen
 * is below that state.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast

import com.elvivik.noodles.App
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel
import com.luck.picture.lib.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

class MyOrderScreenMyOrderScreenInlinedObserveDefaultClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val viewModel: MyOrderViewModel) : FlowCollector<WechatEvent> {

    override suspend fun emit(event: WechatEvent) {
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            // Only SetPayStatus is handled; every other event is ignored.
            when (event) {
                is WechatEvent.SetPayStatus -> {
                    // On success, a toast is shown and the orders reload; on failure, only a toast
                    // is shown and the list stays as it is.
                    if (event.payStatus) {
                        ToastUtils.showToast(App.CONTEXT, "支付成功")
                        viewModel.refresh()
                    } else {
                        ToastUtils.showToast(App.CONTEXT, "支付失败")
                    }
                }
                else -> {}
            }
        }
    }
}
