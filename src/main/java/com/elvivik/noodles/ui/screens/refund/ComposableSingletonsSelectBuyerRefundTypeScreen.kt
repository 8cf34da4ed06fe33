/*
 * Holds the buyer refund-type screen's card bodies as object fields, so each use refers to the
 * same lambda instance. The return-and-refund card puts an icon beside a two-line block of title
 * and subtitle.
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

/**
 * Composable lambda singletons used by the select-buyer-refund-type screen.
 */
internal object ComposableSingletonsSelectBuyerRefundTypeScreenKt {
    internal val refundWithoutReturnCardContent: @Composable () -> Unit = ComposableSingletonsSelectBuyerRefundTypeScreenKtClosure

    /**
     * Card body for returning goods and getting a refund: a full-width row padded 18dp left and
     * right and 25dp top and bottom, with icon and text centred vertically.
     */
    internal val returnAndRefundCardContent: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = R.drawable.ic_i_refund_return),
                contentDescription = "",
                Modifier.size(40.dp)
            )
            // A start padding of 10dp spaces the text column from the 40dp icon.
            Column(Modifier.padding(start = 10.dp)) {
                Text("我要退货退款", fontSize = 18.sp, color = black)
                Spacer(Modifier.height(3.dp))
                // The subtitle is smaller than the 18sp title and grey, and says the goods were
                // received and must be sent back.
                Text(
                    "已收到货，需要退还收到的货物",
                    fontSize = 14.sp,
                    color = Color(0xFF9F9F9F)
                )
            }
        }
    }
}
