/*
 * Lifecycle observer that reloads the order detail on each resume and treats a non-empty pay time
 * as proof that the order is paid. When that holds, it shows a success toast and navigates back,
 * so returning to this screen after payment has completed elsewhere closes it.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvivik.noodles.App
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel
import com.luck.picture.lib.utils.ToastUtils

internal class OrderPreviewScreenOrderPreviewScreenObserverClosure2x1(
    private val viewModel: OrderPreviewViewModel,
    private val orderIdState: MutableState<Int>,
    private val actions: MainActions,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // 在生命周期事件为 ON_RESUME 时执行
        if (event == Lifecycle.Event.ON_RESUME && (orderIdState.value != 0)) {
            viewModel.getOrderDetail(orderIdState.value) {
                // 已有支付时间说明支付完成
                if ((it.payTime?.length ?: 0) > 0) {
                    ToastUtils.showToast(App.CONTEXT, "支付成功")
                    actions.upPress.invoke()
                }
            }
        }
    }
}
