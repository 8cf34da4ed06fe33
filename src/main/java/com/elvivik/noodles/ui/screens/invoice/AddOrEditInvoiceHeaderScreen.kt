/*
 * A form for one invoice header: six label-and-field rows bound to viewModel.invoiceHeaderEntity,
 * with a save button at the bottom. For a nonzero id, the detail is fetched into that same state,
 * so the fields fill in once it arrives. An id of 0 skips the fetch and starts from whatever the
 * state already holds. Each row's change handler receives the shared state, and the save handler
 * receives both the view model and that state.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel

/**
 * 新增/编辑发票抬头（id 为 0 时新增）
 */
@Composable
fun AddOrEditInvoiceHeaderScreen(
    id: Int,
    actions: MainActions,
    viewModel: AddOrEditInvoiceHeaderViewModel = hiltViewModel(),
) {
    // Runs on every composition, not just once, passing the current actions.
    viewModel.init(actions)
    val invoiceHeader = remember { viewModel.invoiceHeaderEntity }
    // Re-runs only when id changes. For example, id 12 fetches detail 12, while id 0 fetches
    // nothing.
    LaunchedEffect(id) {
        if (id != 0) viewModel.getInvoiceHeaderDetail(id)
    }
    Scaffold(topBar = { AppBar("发票抬头", onLeftClick = AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure1x1(actions)) }) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 25.dp)) {
            // Each row shows one field of the current value and gets a change handler built from
            // the shared state.
            HeaderInputRow("联  系  人：", invoiceHeader.value.contactName, "输入联系人", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x1x1x1(invoiceHeader))
            HeaderInputRow("邮        箱：", invoiceHeader.value.email, "输入邮箱", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x2x1x1(invoiceHeader))
            HeaderInputRow("发票抬头：", invoiceHeader.value.title, "输入发票抬头", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x3x1x1(invoiceHeader))
            HeaderInputRow("注册地址：", invoiceHeader.value.address, "输入注册地址", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x4x1x1(invoiceHeader))
            HeaderInputRow("纳税人号：", invoiceHeader.value.taxCode, "输入纳税人识别号", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x5x1x1(invoiceHeader))
            HeaderInputRow("银行账号：", invoiceHeader.value.bankAccount, "输入开户银行账号", AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x6x1x1(invoiceHeader))
            // Takes the column's leftover height, which pushes the save button to the bottom.
            Spacer(Modifier.weight(1F))
            Button(
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                shape = CircleShape,
                onClick = AddOrEditInvoiceHeaderScreenAddOrEditInvoiceHeaderScreenClosure2x1x7(viewModel, invoiceHeader),
                content = ComposableSingletonsAddOrEditInvoiceHeaderScreenKt.saveButtonText
            )
        }
    }
}

/**
 * A null value shows as an empty field. The Divider sits outside the Row, so it lands in the
 * caller's Column under each row.
 */
@Composable
private fun HeaderInputRow(label: String, value: String?, placeholder: String, onValueChange: (String) -> Unit) {
    // The label keeps its own width and the field takes the rest through weight(1F).
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.padding(end = 15.dp), text = label, color = Color(0xFF0A0A0A), fontSize = 14.sp)
        EditText(
            modifier = Modifier.weight(1F).padding(vertical = 20.dp),
            value = value ?: "",
            placeholder = placeholder,
            onValueChange = onValueChange
        )
    }
    Divider()
}
