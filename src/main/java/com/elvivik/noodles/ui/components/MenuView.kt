/*
 * Draws one clickable menu entry: a 24dp icon that may carry a count badge, a 14sp title under it,
 * and fixed spacing above, between and below. Any tap on the column goes to the caller's onClick.
 * The badge is drawn only when num is not zero, so the default of 0 hides it.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.text_color

@Composable
fun MenuView(modifier: Modifier = Modifier, iconRes: Int,num:Int = 0,title: String, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clickable {
                // Because clickable wraps the whole Column, the spacers, badge and title all take
                // the tap, not just the icon.
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        BadgedBox(
            badge = {
                if(num !=0){
                    // Both badge colors are transparent, so only the red circle painted behind the
                    // Text shows; any non-zero count, even -3, is drawn.
                    Badge(
                        backgroundColor = Color.Transparent,
                        contentColor = Color.Transparent
                    )
                    {
                        // background comes before badgeLayout in the chain, so the red circle
                        // fills whatever size badgeLayout gives the number.
                        Text(text = num.toString(),modifier= Modifier.background(Color.Red, CircleShape).badgeLayout(), color = Color.White)
                    }

                }
            }
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            ) }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = title,
            color = text_color,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun MenuViewPreview() {
    // With num = 1 this shows a "1" badge, and the empty lambda makes taps do nothing.
    MenuView(modifier = Modifier.width(100.dp),iconRes = R.drawable.ic_order_supplier_new,num = 1,title = "待支付",
      {})
}
