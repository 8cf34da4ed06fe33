/*
 * Click handler that prepares payment for an order. It writes the order's id and total price into
 * shared Compose state, then asks ZTPayViewModel for the pay types of that id, and opens the
 * bottom sheet only from the callback.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.viewmodel.ZTPayViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class MyOrderScreenMyOrderScreenClosure5x1x3x1x1x2x1x4x4x1(
    private val orderId: MutableState<Int>,
    private val order: OrderDetailEntity?,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : Function0<Unit> {

    override fun invoke() {
        val orderIdState: MutableState<Int> = orderId
        val newOrderId: Int = order?.id ?: 0
        orderIdState.value = newOrderId
        val totalPriceState: MutableState<Double> = totalPrice
        val newTotalPrice: Double = order?.totalPrice ?: 0.0
        totalPriceState.value = newTotalPrice
        val viewModel: ZTPayViewModel = payTypeViewModel
        // Reads orderId.value, which was just written above, so the request uses the new id. That
        // id is 0 when the order or its id is null.
        viewModel.getZTPayType(orderId.value) {
            // expand is a suspend call, so it has to run in a launched coroutine.
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
    }
}
