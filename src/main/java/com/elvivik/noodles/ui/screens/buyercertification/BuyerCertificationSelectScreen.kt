/*
 * Entry screen where a buyer chooses enterprise or personal certification, gated by one agreement
 * checkbox. The agree flag is remembered here and shared by both buttons and the checkbox handler.
 * The enterprise button checks the flag inline and either navigates or shows a short toast. The
 * two links inside the agreement text each carry a handler bound to actions.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AnnotatedAction
import com.elvivik.noodles.ui.components.AnnotatedText
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CheckBox

/**
 * 采购商认证：个人认证或企业认证（须先同意用户协议和隐私政策）
 */
@Composable
fun BuyerCertificationSelectScreen(actions: MainActions) {
    val activity = LocalContext.current as AppCompatActivity
    // Starts false, so the enterprise button below will not navigate until the checkbox handler
    // sets the flag to true.
    val agree = remember { mutableStateOf(false) }
    Scaffold(topBar = { AppBar("采购商认证", onLeftClick = actions.upPress) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // agree.value is read when the button is clicked, not at composition, so the latest
            // checkbox state decides between navigating and the toast.
            Button(
                onClick = {
                    if (agree.value) actions.gotoBuyerCertificationEnterprise()
                    else Toast.makeText(activity, "请阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                shape = CircleShape
            ) { Text("企业认证") }
            // The personal path goes through a handler object that receives the same agree flag,
            // actions and activity as the inline enterprise check uses.
            Button(
                onClick = BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x2(agree, actions, activity),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                shape = CircleShape
            ) { Text("个人认证") }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The handler is bound to the same agree state that both buttons read, so ticking
                // the box takes effect on the next click.
                CheckBox(agree.value, onCheckedChange = BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x3x1x1(agree))
                // The first argument of each action matches a substring of text exactly, and each
                // action has its own handler bound to actions.
                AnnotatedText(
                    text = "我已阅读并同意《用户协议》和《隐私政策》",
                    annotatedActions = listOf(
                        AnnotatedAction("《用户协议》", BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x3x2(actions)),
                        AnnotatedAction("《隐私政策》", BuyerCertificationSelectScreenBuyerCertificationSelectScreenClosure2x1x3x3(actions))
                    )
                )
            }
        }
    }
}
