/*
 * Prepares payment for one order by storing its id and total price in shared state, then
 * requesting payment types for that id and expanding the bottom sheet.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.viewmodel.ZTPayViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Open payment bottom sheet for this order.
 */
internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2x1x3x3x1(
    private val orderId: MutableState<Int>,
    private val order: OrderDetailEntity?,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        orderId.value = order?.id ?: 0
        totalPrice.value = order?.totalPrice ?: 0.0
        payTypeViewModel.getZTPayType(orderId.value) {
            // expand is a suspending call, so it runs in the given scope from inside the callback
            // handed to getZTPayType.
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
    }
}
