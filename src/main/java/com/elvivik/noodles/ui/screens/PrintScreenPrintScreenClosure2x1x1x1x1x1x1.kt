/*
 * Handles one item's checkbox change, storing the flag on the item and mirroring it into the
 * shared agree state.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderItemEntity

internal class PrintScreenPrintScreenClosure2x1x1x1x1x1x1(
    private val allSelect: MutableState<Boolean>,
    private val agree: MutableState<Boolean>,
    private val item: OrderItemEntity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        item.isChecked = it
        // Only unchecking touches allSelect; checking never sets it back to true.
        if (!it) allSelect.value = false

        agree.value = it
    }
}
