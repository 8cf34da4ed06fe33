/*
 * Builds the settlement form over the apply view model's shop info holder. It shows account type,
 * account name, card number, bank, reserved phone and bank province/city, and each field reads
 * settleInfo with its own fallback. A bottom sheet with zero peek height carries the bank list,
 * and a MaterialDialog carries the account-type choice; each is reached by clicking its row. Click
 * and edit handlers are small closure objects built from only the holder, scope, sheet state or
 * dialog state they need. The submit button passes the view model and the holder to its own
 * handler.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.SelectBankBottomSheet
import com.elvivik.noodles.ui.theme.Black
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun PrivateSettlementScreen(actions: MainActions, model: SupplierPrivateApplyViewModel = hiltViewModel()) {
    // Runs on every composition of this screen, before any state is read, and hands the navigation
    // actions to the view model.
    model.init(actions)
    // The cast makes hosting in an AppCompatActivity a precondition: any other context throws
    // ClassCastException here. The activity is passed on only to the bank-city click handler.
    val activity = LocalContext.current as AppCompatActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keeps the holder object fetched on the first composition for all later ones. Every field
    // below reads the holder's current value through .value.
    val myShopPrivateInfo = remember { model.myShopPrivateInfo }
    // The sheet starts collapsed and, with sheetPeekHeight 0dp below, stays fully hidden until
    // something expands it. Both the bank row's click handler and the sheet's own callback receive
    // this state.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed))
    val coroutineScope = rememberCoroutineScope()
    val dialogState = rememberMaterialDialogState()

    BottomSheetScaffold(
        scaffoldState = bottomSheetScaffoldState,
        sheetPeekHeight = 0.dp,
        sheetContent = {
            SelectBankBottomSheet(PrivateSettlementScreenPrivateSettlementScreenClosure1x1(coroutineScope, bottomSheetScaffoldState, myShopPrivateInfo))
        },
        topBar = {
            AppBar("结算信息", onLeftClick = PrivateSettlementScreenPrivateSettlementScreenClosure2x1(actions))
        }
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = 25.dp, top = 5.dp, end = 25.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "账户类型", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // The value is null when either settleInfo or its accountType is missing; both
                // cases show the placeholder.
                val accountType = myShopPrivateInfo.value.settleInfo?.accountType
                Text(
                    text = when(accountType) {
                        null -> "请选择"
                        // "00" is the private account type
                        "00" -> "对私结算"
                        else -> "对公结算"
                    },
                    color = if (accountType == null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x1x1(dialogState))
                        .padding(vertical = 15.dp),
                    fontSize = 14.sp
                )
                Icon(painterResource(R.drawable.ic_arrow_right), "", tint = Color(147, 147, 147))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "账户名称", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // A missing settleInfo or name falls back to an empty string, so EditText always
                // gets a non-null value and can show its placeholder.
                val accountName = myShopPrivateInfo.value.settleInfo?.accountName ?: ""
                EditText(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp), value = accountName, placeholder = "请输入账户名称",
                    onValueChange = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x2x1x1(myShopPrivateInfo))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "银行卡号", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                val bankCardNo = myShopPrivateInfo.value.settleInfo?.bankCardNo ?: ""
                EditText(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp), value = bankCardNo, placeholder = "请输入银行卡号",
                    onValueChange = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x3x1x1(myShopPrivateInfo))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "开户银行", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // The label falls back to 请选择, but the dim color below depends on bankCode. A
                // stored bank name with a null code is therefore shown dimmed.
                val bankName = myShopPrivateInfo.value.settleInfo?.bankName ?: "请选择"
                val bankCode = myShopPrivateInfo.value.settleInfo?.bankCode
                Text(text = bankName,
                     color = if (bankCode == null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x4x1(coroutineScope, bottomSheetScaffoldState))
                        .padding(vertical = 15.dp),
                    fontSize = 14.sp)
                Icon(painterResource(R.drawable.ic_arrow_right), "", tint = Color(147, 147, 147))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "预留手机", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // Falls back to an empty string like the other text fields, so the placeholder
                // shows when nothing is stored.
                val prebankmobile = myShopPrivateInfo.value.settleInfo?.prebankmobile ?: ""
                EditText(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp), value = prebankmobile, placeholder = "银行卡预留手机号码",
                    onValueChange = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x5x1x1(myShopPrivateInfo))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "开户城市", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                // Each part falls back on its own. For example, bankpro 广东 with no bankcity
                // renders 广东/市, and when neither is set the text is 省/市.
                val proText = myShopPrivateInfo.value.settleInfo?.bankpro ?: "省"
                val cityText = myShopPrivateInfo.value.settleInfo?.bankcity ?: "市"
                val textString = "$proText/$cityText"
                val bankproCode = myShopPrivateInfo.value.settleInfo?.bankproCode
                Text(text = textString,
                    color = if (bankproCode?.isEmpty() == true) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x6x1(keyboardController, activity, myShopPrivateInfo))
                        .padding(vertical = 18.dp),
                    fontSize = 14.sp
                )
            }
            Divider()
            // Submission hands the view model and the holder to its handler.
            Button(onClick = PrivateSettlementScreenPrivateSettlementScreenClosure3x1x7(model, myShopPrivateInfo), modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
                shape = CircleShape) {
                Text(text = "提交", color = MaterialTheme.colors.onPrimary)
            }
        }
        // The dialog is declared inside the scaffold content and driven by dialogState, which is
        // the same state the account-type row's handler holds. Its only button is the negative 取消.
        // The content lambda builds a closure from the holder and invokes it on the dialog's own
        // scope.
        MaterialDialog(dialogState = dialogState,
            buttons = { negativeButton("取消") },
            content = { PrivateSettlementScreenPrivateSettlementScreenClosure3x2(myShopPrivateInfo)(this) }
        )
    }
}

/**
 * Holds composable lambdas as single shared instances: a black 18sp 确认保存 label for a RowScope, and
 * a dialog-buttons block that adds a positive 是 button.
 */
internal object ComposableSingletonsPrivateSettlementScreenKt {

    // Label of the save button.
    internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = Black,
            fontSize = 18.sp,
        )
    }

    // Confirm button of the dialog; its click does nothing else.
    internal val yesDialogButton: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton("是") {
        }
    }
}
