/*
 * Item content for the invoice header list. Given one BuyerInvoiceHeaderEntity, it draws a card
 * with the title and tax code, an edit icon, the default-header checkbox and a delete button
 * guarded by a confirmation dialog. Each control gets a small handler object bound to actions,
 * viewModel or the item. The dialog flag lives in per-item remembered state. A null item still
 * renders, with empty texts and an unchecked box.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel

// One header card: title and tax code with an edit button; the default box and delete with its dialog
internal class InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1(
    private val actions: MainActions,
    private val toastState: MutableState<Boolean>,
    private val viewModel: InvoiceHeaderViewModel,
) : @Composable (LazyItemScope, BuyerInvoiceHeaderEntity?) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, invoiceHeader: BuyerInvoiceHeaderEntity?) {
        // Keyed on the item's id, so a slot that starts showing a different header gets a fresh,
        // closed dialog flag instead of carrying the old one over. A null id is itself a valid
        // key.
        val showDialog = remember(invoiceHeader?.id) { mutableStateOf(false) }
        // The card's click handler is passed without arguments, so it takes neither the item nor
        // actions and behaves the same for every card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x1)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
        ) {
            Column(modifier = Modifier.padding(15.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        // orEmpty turns a null item or a null field into a blank line instead of
                        // passing null to Text.
                        Text(text = invoiceHeader?.title.orEmpty(), color = text_color, fontSize = 15.sp)
                        Text(text = invoiceHeader?.taxCode.orEmpty(), color = title_color, fontSize = 13.sp)
                    }
                    // The icon has an empty contentDescription. Its handler receives actions and
                    // the item, which may be null.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_address_edit),
                        contentDescription = "",
                        modifier = Modifier.clickable(onClick = InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x1x2(actions, invoiceHeader))
                    )
                }
                Divider(modifier = Modifier.padding(vertical = 10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only an explicit true counts as checked, so a null flag or a null item shows
                    // unchecked. Changes go to a handler bound to viewModel and the item.
                    CheckBox(
                        checked = invoiceHeader?.defaultFlag == true,
                        onCheckedChange = InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x1x1(viewModel, invoiceHeader)
                    )
                    Text(text = "默认抬头", modifier = Modifier.weight(1f), color = title_color, fontSize = 13.sp)
                    // The delete button's handler receives only showDialog and cannot reach the
                    // view model. Only the dialog's confirm button is given viewModel and the
                    // item.
                    TextButton(
                        onClick = InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x2x1(showDialog),
                        content = ComposableSingletonsInvoiceHeaderPageScreenKtClosure
                    )
                    // The dialog is in composition only while the flag is true.
                    if (showDialog.value) {
                        // Confirm and dismiss each build a fresh handler object on every
                        // composition and call it at once as their button content. Dismiss and
                        // outside taps get only showDialog.
                        AlertDialog(
                            onDismissRequest = InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x3x1(showDialog),
                            text = ComposableSingletonsInvoiceHeaderPageScreenKtClosure4,
                            confirmButton = { InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x4(showDialog, viewModel, invoiceHeader)() },
                            dismissButton = { InvoiceHeaderPageScreenInvoiceHeaderPageScreenClosure1x1x1x1x2x2x5(showDialog)() }
                        )
                    }
                }
            }
        }
    }
}
