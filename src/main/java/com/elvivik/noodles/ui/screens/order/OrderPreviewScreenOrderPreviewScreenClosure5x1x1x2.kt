/*
 * Shows a composable row that displays the preview's total price and, on button press, builds an
 * order request from the shared preview, remark and expected-send-time states. Once
 * viewModel.addOrder hands back an order id through its callback, the id is saved to orderIdState
 * and passed to payTypeViewModel.getZTPayType, along with a handler built from the coroutine scope
 * and bottom sheet scaffold state. The class implements a composable function type, so an instance
 * can be passed wherever a content lambda is expected.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.model.RequestAddOrderEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Bottom row of the order preview: the amount to pay and the submit-order button.
 */
internal class OrderPreviewScreenOrderPreviewScreenClosure5x1x1x2(
    private val previewState: MutableState<PreviewEntity>,
    private val expectSendTimeState: MutableState<String>,
    private val viewModel: OrderPreviewViewModel,
    private val markState: MutableState<String>,
    private val payTypeViewModel: ZTPayViewModel,
    private val orderIdState: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Reading previewState.value during composition makes this text recompose when the
            // preview changes; a null totalPrice shows as 0.0.
            Text(
                text = "实付金额：${previewState.value.totalPrice ?: 0.0}元",
                color = price_color,
                fontSize = 16.sp
            )
            Button(
                onClick = {
                    //提交订单，再进行支付。
                    val param = RequestAddOrderEntity().apply {
                        // These state values are read when the click happens, not at composition,
                        // so the request carries whatever the user last entered.
                        buyerRemark = markState.value
                        // If the preview has no address, userAddressId is sent as null; nothing
                        // here blocks submission in that case.
                        userAddressId = previewState.value.address?.id
                        expectSendTime = expectSendTimeState.value
                    }.apply {
                        // A null orderItemList yields an empty skuList; otherwise each item
                        // becomes one entry (num, skuId) in the same order.
                        skuList = arrayListOf<SkuListEntity>().apply {
                            previewState.value.orderItemList?.forEach {
                                add(SkuListEntity(it.num, it.skuId))
                            }
                        }
                    }

                    viewModel.addOrder(param) { orderId ->
                        orderIdState.value = orderId
                        // Runs only inside the addOrder callback, after orderIdState is set, so
                        // the pay type lookup always uses the order id just returned.
                        payTypeViewModel.getZTPayType(
                            orderId,
                            OrderPreviewScreenOrderPreviewScreenClosure5x1x1x2x1x1x2x1(coroutineScope, bottomSheetScaffoldState)
                        )
                    }
                },
                modifier = Modifier
                    .padding(vertical = 20.dp),
                shape = CircleShape,
            ) {
                Text("提交订单")
            }
        }
    }
}
