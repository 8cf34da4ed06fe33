/*
 * Edits a customer's bank card. The id and actions are pushed into the view model before start()
 * on each composition, and every field reads from and writes into one state holding the bank card
 * entity. Each text input and the photo box get a function object built around that same state;
 * the photo one also gets the activity and the upload view model. The save button's handler gets
 * the id, view model, state and actions.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel

/**
 * 新增/编辑客户的银行卡：卡号、开户名、开户行、银行卡照片
 */
@Composable
fun BDAddOrEditBankCardInfoScreen(
    id: Long,
    actions: MainActions,
    viewModel: BDAddOrEditBankCardInfoViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
) {
    // The cast throws ClassCastException if this composition is not hosted in an
    // AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    // Actions and id are set before start() on every composition, so start() runs with the current
    // values.
    viewModel.setActions(actions)
    viewModel.setId(id)
    viewModel.start()
    // The raw state is kept alongside the delegated value below. Handlers need the state object to
    // write into, while the layout reads bankCard.
    val state = viewModel.bankCardEntity
    val bankCard by remember { state }
    val loading by remember { viewModel.loading }

    Scaffold(topBar = {
        AppBar("银行卡信息", onLeftClick = BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure1x1(actions))
    }) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column all height left after the save button. verticalScroll
            // lets extra fields scroll instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 25.dp)
            ) {
                BDInputRow("银行卡号", bankCard.cardNo, "请输入银行卡号", BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x1x1x1(state))
                BDInputRow("开户名", bankCard.name, "请输入开户名", BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x2x1x1(state))
                BDInputRow("开户行", bankCard.bankName, "请输入开户行", BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x3x1x1(state))
                Row(modifier = Modifier.padding(vertical = 10.dp)) {
                    // This uses the same 90 dp label width as BDInputRow, so the photo box lines
                    // up with the text fields above it.
                    Text("银行卡照片", modifier = Modifier.width(90.dp), color = Color(0xFF0A0A0A), fontSize = 14.sp)
                    BDPhoto(bankCard.photo, "银行卡照片", BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x1x4x1(activity, uploadViewModel, state))
                }
            }
            Button(
                onClick = BDAddOrEditBankCardInfoScreenBDAddOrEditBankCardInfoScreenClosure2x1x2(id, viewModel, state, actions),
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                shape = CircleShape
            ) {
                Text("保存", color = black, fontSize = 18.sp)
            }
        }
        // The overlay draws over the fields and the save button while the view model reports
        // loading.
        if (loading) LoadingView()
    }
}
