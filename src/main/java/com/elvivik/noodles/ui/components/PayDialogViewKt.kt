/*
 * Shows a card with rounded top corners that lists the payment options the view model's pay-type
 * entity turns on, followed by a confirm button. The selection lives in the view model's payIndex
 * state. Tapping an option's row or its check box writes 0 or 2 into that state, which recomposes
 * the check boxes. The confirm button then passes whatever value is current to onClick. Each
 * option appears only when its status flag on payTypeEntity is nonzero.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.ZTPayViewModel

@Composable
fun PayDialogView(
    payTypeViewModel: ZTPayViewModel,
    onClick: (
        payIndex: Int,
    ) -> Unit = {}
) {
    // remember keeps the state object taken from the view model on first composition, so
    // assignments through this delegate update the view model's own state rather than a local
    // copy.
    var payIndex by remember { payTypeViewModel.payIndex }
    // This is read-only here; changes to the entity's status flags recompose the card and show or
    // hide the matching rows.
    val payType by remember { payTypeViewModel.payTypeEntity }
    // The radius is applied only to the top corners, leaving the bottom edge square.
    val radius = 18f

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp),
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "支付方式",
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp),
                    color = text_color,
                    fontSize = 14.sp
                )

                // Any nonzero status shows this option; 0 hides it, and then index 0 can't be
                // chosen from this card.
                if (payType.ztwxPayStatus != 0) {
                    // clickable is placed before padding, so the tap area also covers the 8dp
                    // vertical padding, not just the content.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { payIndex = 0 }
                            .padding(horizontal = 0.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_wxpay),
                            contentDescription = "",
                        )

                        // weight(1f) lets the label take all leftover width, which pushes the
                        // check box to the row's right end.
                        Text(
                            text = "微信支付",
                            modifier = Modifier
                                .padding(start = 18.dp)
                                .weight(1f),
                            color = text_color,
                            fontSize = 14.sp
                        )

                        // Checking it and tapping the row both set index 0, so either gesture
                        // picks this option.
                        CheckBox(
                            checked = payIndex == 0,
                            onCheckedChange = { payIndex = 0 }
                        )
                    }
                    // The divider belongs to the first option's block, so it is drawn only when
                    // that option is shown, even if the second option is hidden.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = bg_color
                    )
                }
                // Index 2 is used here, not 1; the two options keep fixed indices whichever of
                // them is shown.
                if (payType.monthPayStatus != 0) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { payIndex = 2 }
                            .padding(horizontal = 0.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_settle),
                            contentDescription = "",
                        )

                        Text(
                            text = "线下月结",
                            modifier = Modifier
                                .padding(start = 18.dp)
                                .weight(1f),
                            color = text_color,
                            fontSize = 14.sp
                        )

                        CheckBox(
                            checked = payIndex == 2,
                            onCheckedChange = { payIndex = 2 }
                        )
                    }
                }
            }

            // payIndex is read when the click happens, so the caller gets the latest selection.
            // That value is sent as it stands, even if the row it refers to is hidden.
            Button(
                onClick = { onClick(payIndex) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 20.dp),
                shape = CircleShape
            ) {
                Text(
                    text = "确认支付",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
