/*
 * Builds the invoice request form for a set of orders: the user picks an invoice type, fills the
 * buyer header and receiver fields from two pick lists shown in a bottom sheet, and submits. The
 * view model supplies the header, address, option lists, remark and a flag that decides which list
 * the sheet shows. The screen reads those as remembered state holders. The header-book and
 * address-book actions set that flag and open the sheet. Selections flow back through the sheet's
 * selected callbacks into the view model. The submit callback gets the order IDs together with the
 * current header, address, type and remark states.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.SelectValueBottomSheet
import com.elvivik.noodles.ui.theme.dashed_line
import com.elvivik.noodles.ui.theme.invoice_type_color
import com.elvivik.noodles.ui.theme.invoice_type_normal_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel

@Composable
fun AddInvoiceScreen(
    totalPrice: Double,
    orderIdList: List<Int>,
    actions: MainActions,
    viewModel: AddInvoiceViewModel = hiltViewModel()
) {
    // Each remember wraps the view model's own state holder once, so later reads of .value in this
    // composable recompose the screen whenever the view model writes a new header, address, option
    // list or remark.
    val buyerInvoiceHeaderState = remember { viewModel.buyerInvoiceHeaderEntity }
    val addressState = remember { viewModel.addressEntity }
    val isShowBuyerInvoiceHeaderState = remember { viewModel.isShowBuyerInvoiceHeader }
    val buyerInvoiceHeaderOptionsState = remember { viewModel.buyerInvoiceHeaderOptions }
    val addressOptionsState = remember { viewModel.addressOptions }
    val remarkState = remember { viewModel.remark }
    // Invoice type is screen-local: 2 is the special VAT invoice and 1 is the ordinary one.
    // Starting at 2 selects the first tile and shows the extra bank and remark fields on first
    // display.
    val invoiceTypeState = remember { mutableStateOf(2) }
    // Both calls sit directly in the composable body, so they run on every recomposition, not
    // once. start and setActions must tolerate being called again with the same arguments.
    viewModel.setActions(actions)
    viewModel.start()
    // Starting Collapsed with a sheetPeekHeight of 0.dp keeps the pick list fully hidden until one
    // of the book actions expands it.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    // This scope outlives individual recompositions and is handed to every sheet callback, because
    // expanding or collapsing the sheet state is a suspending call.
    val coroutineScope = rememberCoroutineScope()
    BottomSheetScaffold(
        sheetContent = {
            // The sheet lists either the invoice header book or the address book
            if (isShowBuyerInvoiceHeaderState.value) {
                // Each branch gets its own dismiss and selected callbacks. A pick from the header
                // list and a pick from the address list are delivered through different closures,
                // even though both share the same scaffold state.
                SelectValueBottomSheet(
                    values = buyerInvoiceHeaderOptionsState.value,
                    dismiss = AddInvoiceScreenAddInvoiceScreenClosure1x1(
                        coroutineScope, bottomSheetScaffoldState,
                    ),
                    selected = AddInvoiceScreenAddInvoiceScreenClosure1x2(
                        viewModel, coroutineScope, bottomSheetScaffoldState
                    )
                )
            } else {
                SelectValueBottomSheet(
                    values = addressOptionsState.value,
                    dismiss = AddInvoiceScreenAddInvoiceScreenClosure1x3(
                        coroutineScope, bottomSheetScaffoldState
                    ),
                    selected = AddInvoiceScreenAddInvoiceScreenClosure1x4(
                        viewModel, coroutineScope, bottomSheetScaffoldState
                    )
                )
            }

        },
        scaffoldState = bottomSheetScaffoldState,
        topBar = { AppBar("发票信息", onLeftClick = AddInvoiceScreenAddInvoiceScreenClosure2x1(actions)) },
        sheetBackgroundColor = white,
        sheetPeekHeight = 0.dp,
    ) {
        // Scrolling is applied before background and padding, so the whole form scrolls as one
        // column inside the scaffold content area.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(white)
                .padding(25.dp, 15.dp)
        ) {

            Text(
                "发票类型",
                color = text_color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(Modifier.padding(vertical = 8.dp)) {
                // Both tiles read the same invoiceTypeState and compare it with their own code.
                // Exactly one tile shows as selected for the values 1 and 2.
                InvoiceTypeView(
                    Modifier.weight(1F),
                    "增值税专用发票",
                    invoiceTypeState.value,
                    2,
                    remember(invoiceTypeState) {
                        // The callback is remembered and keyed on the state holder, so
                        // recomposition reuses the same instance instead of allocating a new
                        // lambda each time.
                        AddInvoiceScreenAddInvoiceScreenClosure3x1x1x1x1(invoiceTypeState)
                    }
                )
                Spacer(Modifier.width(8.dp))
                InvoiceTypeView(
                    Modifier.weight(1F),
                    "增值税普通发票",
                    invoiceTypeState.value,
                    1,
                    remember(invoiceTypeState) {
                        AddInvoiceScreenAddInvoiceScreenClosure3x1x1x2x1(invoiceTypeState)
                    }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "抬头信息",
                    color = text_color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // This action and the address-book action below receive the same show-header flag,
                // which sheetContent reads to choose between the two lists. The sheet's contents
                // therefore depend on which action last ran.
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable(
                        onClick = ExpandBuyerInvoiceHeaderAction(
                            coroutineScope,
                            isShowBuyerInvoiceHeaderState,
                            bottomSheetScaffoldState
                        )
                    )) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_contact), contentDescription = ""
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "抬头簿", color = dashed_line, fontSize = 12.sp
                    )
                }
            }
            // Null header fields are shown as empty text, because InvoiceInputView only accepts a
            // non-null String.
            InvoiceInputView(
                "抬头信息",
                buyerInvoiceHeaderState.value.title ?: ""
            )
            InvoiceInputView(
                "纳税人识别号",
                buyerInvoiceHeaderState.value.taxCode ?: ""
            )
            // The total is formatted with Kotlin's Double toString, so 12.5 shows as "12.5" and
            // 10.0 shows as "10.0", with no currency formatting.
            InvoiceInputView("发票金额", "$totalPrice")
            // The extra fields only appear for type 2. Switching to type 1 hides them, including
            // the remark input, but remarkState keeps whatever was typed and is still passed to
            // the submit callback.
            if (invoiceTypeState.value == 2) {
                Column(Modifier.fillMaxWidth()) {
                    Text(
                        text = "更多信息",
                        modifier = Modifier.padding(vertical = 10.dp),
                        color = text_color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    InvoiceInputView(
                        "地址",
                        buyerInvoiceHeaderState.value.address ?: ""
                    )
                    InvoiceInputView(
                        "电话",
                        buyerInvoiceHeaderState.value.phone ?: ""
                    )
                    InvoiceInputView(
                        "开户行",
                        buyerInvoiceHeaderState.value.bankName ?: ""
                    )
                    InvoiceInputView(
                        "银行账号",
                        buyerInvoiceHeaderState.value.bankAccount ?: ""
                    )
                    Column(Modifier.fillMaxWidth()) {
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painter = painterResource(id = R.drawable.ic_required), contentDescription = "")
                            Text(
                                text = "备注说明",
                                color = text_color,
                                fontSize = 14.sp
                            )
                            // Unlike the fields built by InvoiceInputView, this input is enabled
                            // and writes changes through a closure holding remarkState. Typed text
                            // lands in the view model's remark holder.
                            EditText(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 18.dp),
                                value = remarkState.value,
                                enabled = true,
                                textAlign = TextAlign.End,
                                onValueChange = remember(remarkState) {
                                    AddInvoiceScreenAddInvoiceScreenClosure3x1x3x1x1x1x1(remarkState)
                                }
                            )
                        }
                        Divider()
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "收票人信息",
                    color = text_color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable(
                        onClick = AddInvoiceScreenAddInvoiceScreenClosure3x1x4x1(
                            coroutineScope,
                            isShowBuyerInvoiceHeaderState,
                            bottomSheetScaffoldState
                        )
                    )) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_contact), contentDescription = ""
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "地址簿", color = dashed_line, fontSize = 12.sp
                    )
                }
            }
            // Address fields are passed without a null fallback, so the address entity's name,
            // mobile, address and fullAddress must already be non-null Strings.
            InvoiceInputView("收票人姓名", addressState.value.name)
            InvoiceInputView("收票人手机", addressState.value.mobile)
            InvoiceInputView("收票人地址", addressState.value.address)
            InvoiceInputView("详细地址", addressState.value.fullAddress)
            Spacer(Modifier.height(30.dp))
            // The submit callback receives the state holders rather than their current values. It
            // can therefore read whatever the user has selected at the moment of the click.
            Button(
                onClick = AddInvoiceScreenAddInvoiceScreenClosure3x1x5(
                    orderIdList, viewModel,
                    buyerInvoiceHeaderState,
                    addressState, invoiceTypeState, remarkState
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                shape = CircleShape
            ) {
                Text("提交")
            }
        }
    }
}

@Composable
fun InvoiceInputView(
    title: String,
    text: String
) {
    // Renders one labelled, read-only form row. The required-marker icon and title sit on the
    // left, and the value is right-aligned in a disabled EditText followed by a divider. No change
    // callback is supplied because every caller shows data chosen elsewhere.
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_required), contentDescription = "")
            Text(
                text = title,
                color = text_color,
                fontSize = 14.sp
            )
            EditText(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 18.dp),
                value = text,
                enabled = false,
                textAlign = TextAlign.End
            )
        }
        Divider()
    }
}

@Preview
@Composable
fun InvoiceInputViewPreview() {
    InvoiceInputView("电话", "13000000000")
}

@Preview
@Composable
fun InvoiceTypeViewPreview() {
    // Current and own codes are both 2 here, so the preview renders the selected colours.
    InvoiceTypeView(
        Modifier, "增值税专用发票", 2, 2, AddInvoiceScreenInvoiceTypeViewPreviewClosure
    )
}

@Composable
fun InvoiceTypeView(
    modifier: Modifier,
    text: String,
    currentInvoiceType: Int,
    invoiceType: Int,
    onClick: (Int) -> Unit
) {
    // A tile counts as selected when currentInvoiceType equals its own invoiceType. Selected uses
    // invoice_type_color with text_color text; otherwise it uses invoice_type_normal_color with
    // white text. For example, current 2 paints the code-2 tile selected and the code-1 tile
    // normal.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (currentInvoiceType == invoiceType) invoice_type_color else invoice_type_normal_color)
            .clickable {
                // The tile passes its own code to the callback rather than toggling anything.
                // Clicking an already selected tile reports the same value again.
                onClick.invoke(invoiceType)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 16.dp),
            color = if (currentInvoiceType == invoiceType) text_color else white,
            fontSize = 14.sp
        )
    }
}
