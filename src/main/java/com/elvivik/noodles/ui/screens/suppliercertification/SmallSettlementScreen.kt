/*
 * Edits the settlement section of the small-business application held in myShopSmallInfo: account
 * type, name, card number, bank, reserved phone, and province with city. Text fields write through
 * remembered closures over that holder. The account type is chosen in a MaterialDialog opened
 * through dialogState, and the bank is chosen in a bottom sheet that starts hidden and is driven
 * through a coroutine scope and the sheet state. The city row receives the keyboard controller and
 * the activity, and the save button passes the view model and the holder to its closure. Every row
 * renders from one settleInfo value read per composition.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@Composable
fun SmallSettlementScreen(actions: MainActions, model: SupplierSmallApplyViewModel = hiltViewModel())
{
    // Runs on every recomposition, always before any state below is read.
    model.init(actions=actions)

    // as throws ClassCastException if the hosting context is not an AppCompatActivity; the
    // activity is only passed to the city closure.
    val context = LocalContext.current as AppCompatActivity
    // This value is nullable and is passed unchanged to the city row's closure.
    val keyboardController = LocalSoftwareKeyboardController.current
    val myShopSmallInfo =remember { model.myShopSmallInfo}
    // Collapsed combined with sheetPeekHeight 0.dp means the bank sheet takes no visible height
    // until it is expanded.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // Expanding and collapsing a bottom sheet are suspend calls, so the bank row click and the
    // sheet callback both receive this scope, which is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Shared between the account-type row, which receives it in its click closure, and the
    // MaterialDialog at the end, which shows while this state is open.
    val dialogState =rememberMaterialDialogState()

    // The SelectBankBottomSheet callback is a closure built from the scope, the sheet state and
    // the holder.
    BottomSheetScaffold(
        sheetContent = {
            SelectBankBottomSheet(
                SmallSettlementScreenSmallSettlementScreenClosure1x1(coroutineScope,bottomSheetScaffoldState,myShopSmallInfo)
            )
        },
        scaffoldState = bottomSheetScaffoldState,
        topBar = { AppBar(title="结算信息",onLeftClick = SmallSettlementScreenSmallSettlementScreenClosure2x1(actions)) },
        sheetPeekHeight = 0.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start=25.dp,end=25.dp,top=5.dp)
        ) {



            // Every row below reads this one value, so a single composition shows one consistent
            // snapshot of the settlement info.
            val settleInfo=myShopSmallInfo.value.settleInfo

            //打开账户类型
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "账户类型",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )
                // The text is chosen from accountType: null shows 请选择 in the disabled color, "00"
                // shows 对私结算, and any other value, such as "01", shows 对公结算. The second check uses
                // settleInfo without ?. because the first check proved it non-null and settleInfo
                // is a local val.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            onClick =SmallSettlementScreenSmallSettlementScreenClosure3x1x1x1(dialogState),
                            role = null
                        )
                        .padding(vertical = 15.dp),
                    text =if(settleInfo?.accountType==null)"请选择" else if(settleInfo.accountType=="00")"对私结算" else "对公结算",
                    color = if(settleInfo?.accountType==null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    tint = Color(147,147,147)
                )
            }
            Divider()


            // 账户名称
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "账户名称",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )

                // A null accountName is shown as "". The change handler is remembered with the
                // holder as its key, so the same closure instance is reused until the holder
                // changes.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = settleInfo?.accountName?:"",
                    placeholder = "请输入账户名称",
                    onValueChange = remember(myShopSmallInfo) { SmallSettlementScreenSmallSettlementScreenClosure3x1x2x1x1(myShopSmallInfo) }
                )


            }
            Divider()

            // 银行卡号
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "银行卡号",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )

                // Same pattern as the name field, writing bankCardNo through its own remembered
                // closure.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = settleInfo?.bankCardNo?:"",
                    placeholder = "请输入银行卡号",
                    onValueChange = remember(myShopSmallInfo) { SmallSettlementScreenSmallSettlementScreenClosure3x1x3x1x1(myShopSmallInfo) }
                )


            }
            Divider()



            //开户银行
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "开户银行",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )
                // The label comes from bankName, but the disabled color depends on bankCode, so a
                // set bankName with a null bankCode still shows in the placeholder color. The
                // click closure receives only the scope and the sheet state, not the holder.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            onClick =SmallSettlementScreenSmallSettlementScreenClosure3x1x4x1(coroutineScope,bottomSheetScaffoldState),
                            role = null
                        )
                        .padding(vertical = 15.dp),
                    text =settleInfo?.bankName?:"请选择",
                    color = if(settleInfo?.bankCode==null) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    tint = Color(147,147,147)
                )
            }
            Divider()


            // 预留手机号
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "预留手机",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )

                // Same pattern for prebankmobile, the phone number reserved at the bank.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    value = settleInfo?.prebankmobile?:"",
                    placeholder = "银行卡预留手机号码",
                    onValueChange = remember(myShopSmallInfo) { SmallSettlementScreenSmallSettlementScreenClosure3x1x5x1x1(myShopSmallInfo) }
                )


            }
            Divider()


            // 开户城市
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment=Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.width(90.dp),
                    text = "开户城市",
                    fontSize = 14.sp,
                    color = Color(0xFF0A0A0A)
                )

                // The text joins bankpro and bankcity with a slash, using 省 and 市 for missing
                // parts: both null gives 省/市, and bankpro "X" with a null city gives X/市. The
                // disabled color needs a non-null, empty bankproCode; a null bankproCode makes
                // isEmpty() == true false, so text_color is used.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = SmallSettlementScreenSmallSettlementScreenClosure3x1x6x1(keyboardController,context, myShopSmallInfo),
                            role = null
                        )
                        .padding(vertical = 18.dp),
                    text = (settleInfo?.bankpro ?: "省") + "/" + (settleInfo?.bankcity?:"市"),
                    color = if(settleInfo?.bankproCode?.isEmpty() == true) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) else text_color,
                    fontSize = 14.sp,
                )

            }
            Divider()



            // The save closure receives both the view model and the holder.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                shape = CircleShape,
                onClick = SmallSettlementScreenSmallSettlementScreenClosure3x1x7(model,myShopSmallInfo)
            ) {
                Text(text = "保存")
            }

        }

        // Declared inside the scaffold body but shown only while dialogState is open. Its content
        // comes from calling a closure built from the holder, with the dialog scope as receiver,
        // and its only button is a positive 确认.
        MaterialDialog (
            dialogState = dialogState,
            buttons = { positiveButton(text = "确认") },
            content = { SmallSettlementScreenSmallSettlementScreenClosure3x2(myShopSmallInfo)(this) }
        )

    }


}

// Not named `ComposableSingletons$XKt`: the Compose compiler generates a class of that JVM name itself (duplicate JVM class name).
internal object ComposableSingletonsSmallSettlementScreenKt {

    /**
     * Button-content lambda showing 确认保存 in black at 18sp, created once along with the object.
     */
    internal val confirmSaveButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认保存",
            color = black,
            fontSize = 18.sp
        )
    }

    /**
     * Typed for a MaterialDialog buttons slot; adds a positive button labelled 是 whose own onClick
     * is empty.
     */
    internal val yesDialogButton: @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton(text = "是", onClick = {})
    }
}
