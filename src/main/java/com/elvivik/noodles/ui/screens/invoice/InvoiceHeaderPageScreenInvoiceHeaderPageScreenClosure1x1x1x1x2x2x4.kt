/*
 * Captures the dialog state, view model and a possibly null header at construction, then emits a
 * TextButton labelled Delete whose click handler acts on them.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel

// Confirm button of the delete dialog: closes the dialog and deletes the header.
internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x4(
    private val showDialog: MutableState<Boolean>,
    private val viewModel: InvoiceHeaderViewModel,
    private val invoiceHeader: BuyerInvoiceHeaderEntity?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                showDialog.value = false
                viewModel.deleteInvoiceHeader(invoiceHeader?.id ?: 0)
            }
        ) {
            Text(text = "Delete")
        }
    }
}
