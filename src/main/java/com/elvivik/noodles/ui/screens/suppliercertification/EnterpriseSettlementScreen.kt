/*
 * Renders the settlement-details form for supplier enterprise certification and writes each edit
 * back into the view model's shop enterprise state. Each field reads from, and copies into, the
 * settleInfo part of that state. Text fields each replace one property, the bank row opens a
 * bottom sheet whose choice sets the bank name and code, and the account-type row opens a material
 * dialog. The city picker, the dialog body and the submit action come from the Closure helpers,
 * each handed model.myShopEnterpriseInfo, so they work on the same state object the screen edits.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.SelectBankBottomSheet
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 供应商企业认证 结算信息
 **/
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun EnterpriseSettlementScreen(
    actions: MainActions,
    model: SupplierEnterpriseApplyViewModel = hiltViewModel()
) {
    // Runs on each composition of this function, before any state is read, and hands the
    // navigation actions to the view model.
    model.init(actions)
    // The cast throws ClassCastException if the composition's context is not an AppCompatActivity;
    // the activity is only passed on to the city-picker click handler.
    val activity = LocalContext.current as AppCompatActivity
    // May be null when no software keyboard controller is available; it is only forwarded to the
    // city-picker handler.
    val keyBoard = LocalSoftwareKeyboardController.current
    // remember returns model.myShopEnterpriseInfo itself, and the var delegates to it, so
    // assigning shopInfo sets that state object and the model and the helpers see every edit.
    var shopInfo by remember { model.myShopEnterpriseInfo }
    // Starts collapsed, and with sheetPeekHeight at 0 dp the bank sheet stays hidden until the
    // bank row expands it.
    val bottomScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    val coroutineScope = rememberCoroutineScope()
    // Shared by the account-type row, which shows the dialog, and the MaterialDialog at the end,
    // which it controls.
    val dialogState = rememberMaterialDialogState()

    BottomSheetScaffold(
        sheetContent = {
            SelectBankBottomSheet({ bank: BankEntity ->
                coroutineScope.launch {
                    // collapse suspends while it animates, so it runs in the remembered scope; the
                    // state update below does not wait for it to finish.
                    bottomScaffoldState.bottomSheetState.collapse()
                }
                // If settleInfo is null the safe call yields null and the chosen bank is not
                // stored; otherwise only bankName and bankCode change and the other settlement
                // fields are kept.
                val temp = shopInfo.copy(settleInfo = shopInfo.settleInfo?.copy(bankName = bank.name, bankCode = bank.code))
                shopInfo = temp
            })
        },
        scaffoldState = bottomScaffoldState,
        topBar = {
            AppBar(onLeftClick = { actions.upPress() }, title = "结算信息")
        },
        sheetPeekHeight = 0.dp
    ) {
        // Rows follow one pattern: a fixed-width label, then a value, with a Divider between rows
        // and the submit button last.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 25.dp, top = 5.dp, end = 25.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The 90 dp label width keeps the value columns lined up across all rows.
                Text(modifier = Modifier.width(90.dp), text = "账户类型", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                Text(
                    text = when (shopInfo.settleInfo?.accountType) {
                        // Example: null shows the select prompt in the disabled grey, "00" shows
                        // private settlement, and any other value, such as "01", shows public
                        // settlement.
                        null -> "请选择"
                        "00" -> "对私结算"
                        else -> "对公结算"
                    }, modifier = Modifier
                        .weight(1f)
                        .clickable { dialogState.show() }
                        .padding(vertical = 15.dp), fontSize = 14.sp, color = if (shopInfo.settleInfo?.accountType == null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color
                )
                Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "", tint = Color(0xFF939393))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.width(90.dp), text = "账户名称", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                // A null accountName shows as an empty field; as with every field here, typed text
                // is only kept while settleInfo is non-null.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = shopInfo.settleInfo?.accountName ?: "",
                    placeholder = "请输入账户名称",
                    onValueChange = { text -> shopInfo = shopInfo.copy(settleInfo = shopInfo.settleInfo?.copy(accountName = text)) }
                )
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.width(90.dp), text = "银行卡号", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = shopInfo.settleInfo?.bankCardNo ?: "",
                    placeholder = "请输入银行卡号",
                    onValueChange = { text -> shopInfo = shopInfo.copy(settleInfo = shopInfo.settleInfo?.copy(bankCardNo = text)) }
                )
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.width(90.dp), text = "开户银行", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                // The text shows bankName but its grey colour depends on bankCode; the bank sheet
                // sets both together, so they stay in step.
                Text(
                    text = shopInfo.settleInfo?.bankName ?: "请选择",
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Expanding reveals SelectBankBottomSheet, and its selection callback
                            // collapses the sheet again.
                            coroutineScope.launch { bottomScaffoldState.bottomSheetState.expand() }
                        }
                        .padding(vertical = 15.dp), fontSize = 14.sp, color = if (shopInfo.settleInfo?.bankCode == null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color
                )
                Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "", tint = Color(0xFF939393))
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.width(90.dp), text = "预留手机", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = shopInfo.settleInfo?.prebankmobile ?: "",
                    placeholder = "银行卡预留手机号码",
                    onValueChange = { text -> shopInfo = shopInfo.copy(settleInfo = shopInfo.settleInfo?.copy(prebankmobile = text)) }
                )
            }
            Divider()
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.width(90.dp), text = "开户城市", fontSize = 14.sp, color = Color(0xFF0A0A0A))
                // Missing values fall back to the province and city placeholders. The text turns
                // grey only when bankproCode is an empty string: a null code makes the comparison
                // false, so the text keeps text_color. The click handler is built from the
                // keyboard controller, the activity and the state object, not from the local
                // shopInfo.
                Text(
                    text = "${shopInfo.settleInfo?.bankpro ?: "省"}/${shopInfo.settleInfo?.bankcity ?: "市"}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x6x1(keyBoard, activity, model.myShopEnterpriseInfo))
                        .padding(vertical = 18.dp), fontSize = 14.sp, color = if (shopInfo.settleInfo?.bankproCode?.isEmpty() == true) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color
                )
            }
            Divider()
            // The handler gets the model and the same state object, so it sees the latest edits
            // made through shopInfo.
            Button(
                onClick = EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x7(model, model.myShopEnterpriseInfo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp), shape = CircleShape
            ) {
                Text(
                    text = "提交",
                    fontSize = 14.sp
                )
            }
        }

        // Composed inside the scaffold content but shown only after dialogState.show() from the
        // account-type row. Button labels are Chinese when the default locale language is "zh" and
        // English otherwise. The body comes from the Closure3x2 helper built with the state object
        // and is invoked with the dialog scope as this.
        MaterialDialog(
            dialogState = dialogState,
            buttons = {
                negativeButton(if (Locale.getDefault().language == "zh") "取消" else "Cancel")
                positiveButton(if (Locale.getDefault().language == "zh") "确定" else "Ok")
            },
            content = {
                EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x2(model.myShopEnterpriseInfo)(this)
            })
    }
}
