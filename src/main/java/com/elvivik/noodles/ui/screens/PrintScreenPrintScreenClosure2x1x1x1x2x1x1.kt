/*
 * Quantity callback for one order line. It sets num on the item at index in place, or does nothing
 * when itemList is null, then stores a copy.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderDetailEntity

internal class PrintScreenPrintScreenClosure2x1x1x1x2x1x1(
    private val orderDetail: MutableState<OrderDetailEntity>,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val temp = orderDetail.value.itemList

        temp?.get(index)?.num = value

        orderDetail.value = orderDetail.value.copy(itemList = temp)
    }
}
