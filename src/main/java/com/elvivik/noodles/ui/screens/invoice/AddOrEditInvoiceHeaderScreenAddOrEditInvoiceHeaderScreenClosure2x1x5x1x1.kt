/*
 * String callback that writes a copy of the invoice header with taxCode replaced. All other fields
 * stay at their current state values.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity

internal class AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x5x1x1(
    private val invoiceHeader: MutableState<BuyerInvoiceHeaderEntity>
) : (String) -> Unit {
    override fun invoke(value: String) {
        invoiceHeader.value = invoiceHeader.value.copy(taxCode = value)
    }
}
