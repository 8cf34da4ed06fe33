/*
 * Renders one entry of a buyer invoice application list as a clickable card, built from a nullable
 * BuyerInvoiceApplyListEntity. A header row shows the invoice type, the creation time and the
 * status text. Below a divider comes a detail block with the title, a row of labels and a matching
 * row of values for invoice code, invoice number and amount. A null item or null field falls back
 * to empty text or "无", except for the amount.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.model.BuyerInvoiceApplyListEntity
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.ui.theme.border_color
import com.elvivik.noodles.ui.theme.text_color

/** Lambda for [InvoiceApplyPageScreen] list item */
internal val ComposableSingletonsInvoiceApplyPageScreenKtClosure: @Composable LazyItemScope.(BuyerInvoiceApplyListEntity?) -> Unit =
    { item ->
        Column(
            modifier = Modifier
                .clickable(onClick = ComposableSingletonsInvoiceApplyPageScreenKtClosure1x1)
                .fillMaxWidth()
        ) {
            // In this header row the time text takes all leftover width through weight(1f), so the
            // type label stays at the left edge and the status text is pushed to the right end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 13.dp, 20.dp, 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only a status equal to 2 selects the special VAT invoice label. Any other
                // status, a null status or a null item shows the ordinary VAT invoice label.
                Text(
                    text = if (item?.status == 2) "增值税专用发票" else "增值税普通发票",
                    color = Yellow_700,
                    fontSize = 12.sp
                )
                Text(
                    text = item?.createTime ?: "",
                    modifier = Modifier.weight(1f),
                    color = text_color,
                    fontSize = 12.sp
                )
                Text(
                    text = item?.statusStr ?: "",
                    color = text_color,
                    fontSize = 12.sp
                )
            }
            // The divider is a full-width line between the header row and the detail block.
            Divider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 10.dp, 20.dp, 10.dp)
            ) {
                Text(
                    text = item?.title ?: "",
                    color = text_color,
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(6.dp))
                // The label row and the value row at 86 both use SpaceEvenly with three children
                // each, so the two rows are spaced the same way.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        text = "发票代码",
                        color = border_color,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "发票号码",
                        color = border_color,
                        fontSize = 12.sp
                    )
                    // This blank third child sits over the amount column, so the label row keeps
                    // three children like the value row.
                    Text(text = "")
                }
                Spacer(Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // A missing code or number shows "无" instead of blank text, so the value row
                    // always has visible text in those columns.
                    Text(
                        text = item?.invoiceCode ?: "无",
                        color = text_color,
                        fontSize = 12.sp
                    )
                    Text(
                        text = item?.invoiceNum ?: "无",
                        color = text_color,
                        fontSize = 12.sp
                    )
                    // Unlike the other fields, this one has no fallback, so a null item or null
                    // amount is joined as the text "null" after the yuan sign.
                    Text(
                        text = "￥" + item?.amount,
                        color = text_color,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
