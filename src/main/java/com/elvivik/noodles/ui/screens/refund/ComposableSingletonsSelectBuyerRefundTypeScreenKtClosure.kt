/*
 * Draws one refund-option row: a 40dp icon on the left and, beside it, a column with an 18sp title
 * above a grey 14sp subtitle, all centred vertically. It is held as a top-level composable lambda
 * value, so callers run it like a function with no parameters or state.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black

internal val ComposableSingletonsSelectBuyerRefundTypeScreenKtClosure: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 40dp size keeps the icon's height independent of the text, so vertical
        // centring lines both up.
        Image(
            painter = painterResource(id = R.drawable.ic_i_refund),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        // The 10dp start padding separates the text from the icon.
        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(
                text = "我要退款（未收到货）",
                color = black,
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = "联系商家协助拦截或在派件时拒收",
                color = Color(0xFF9F9F9F),
                fontSize = 14.sp
            )
        }
    }
}
