/*
 * Applies a select-all toggle to every item of the current order detail, then stores it in
 * allSelect.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderDetailEntity

internal class PrintScreenPrintScreenClosure2x1x2x1x1x1(
    private val allSelect: MutableState<Boolean>,
    private val orderDetail: MutableState<OrderDetailEntity>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A null itemList skips the items, yet allSelect still updates.
        orderDetail.value.itemList?.forEach { item -> item.isChecked = it }
        allSelect.value = it
    }
}
