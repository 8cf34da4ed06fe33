/*
 * A checkbox callback that copies the new checked value onto the order, clears select-all only on
 * uncheck, and sets agree to the same value.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.OrderDetailEntity

class InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1x1x1x1x1x1(
    private val allSelect: MutableState<Boolean>,
    private val agree: MutableState<Boolean>,
    private val order: OrderDetailEntity?
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Unchecking a single item also clears the select-all state
        order?.isChecked = value
        if (!value) {
            allSelect.value = value
        }
        // Unlike allSelect, which is never set true here, agree follows every toggle in both
        // directions.
        agree.value = value
    }
}
