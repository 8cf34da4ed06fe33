/*
 * Draws a dashboard screen in Compose. A yellow header band with a logo sits behind a column of
 * yesterday's order figures, and below them a white rounded card holds an announcement strip and a
 * grid of colored menu tiles. The figures come from BDMainViewModel: getBDOrderData is called
 * first, then the fields of orderData.value are read. Each tile is a BDMenuView whose onResult
 * calls one navigation method on MainActions, while the announcement strip calls
 * viewModel.scrollToPage(1).
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.model.BDOrderDataEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.BDMainViewModel
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700

@Composable
fun BDMainPageFragment(actions: MainActions, viewModel: BDMainViewModel) {
    // This call sits directly in the composable body, not inside an effect, so it runs again each
    // time this function recomposes, before orderData is read.
    viewModel.getBDOrderData()
    // remember keeps the object returned by the first read of viewModel.orderData for as long as
    // this call stays in the composition. If the view model later assigns a new object to that
    // property, this screen does not see it; only changes exposed through orderData.value are
    // read.
    val orderData = remember { viewModel.orderData }

    // Box stacks its children, so the yellow header and the Column below overlap, with the Column
    // drawn on top. The header is as tall as the logo plus 50dp, so the first labels of the Column
    // land on the yellow band.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {

        // background comes before padding in the chain, so the yellow also fills the 50dp bottom
        // padding, and that padding sets how far the band reaches down the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Yellow_700)
                .padding(
                    top = 0.dp,
                    bottom = 50.dp
                ),
            contentAlignment = Alignment.TopEnd
        ) {
            // The align modifier repeats the parent's TopEnd contentAlignment, so removing either
            // one keeps the logo in the top-right corner.
            Icon(
                painter = painterResource(id = R.drawable.ic_logo_white),
                contentDescription = "",
                modifier = Modifier.align(alignment = Alignment.TopEnd),
                tint = White
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 62dp top padding places this label over the header band instead of at the very
            // top of the screen.
            Text(
                text = "昨日交易金额(元)",
                modifier = Modifier.padding(top = 62.dp),
                color = Color.Black,
                fontSize = 14.sp
            )

            // The trailing " >" is plain text appended to the amount as an arrow hint; it is not a
            // separate clickable element.
            Text(
                text = "${orderData.value.orderAmount} >",
                color = Color.Black,
                fontSize = 26.sp,
                modifier = Modifier.padding(top = 3.dp, bottom = 10.dp)
            )

            // Each of the three labels has weight 1f, so each takes a third of the row. The value
            // row below uses the same weights and centering, which keeps each number under its
            // label; changing the weights in only one of the two rows breaks that alignment.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "昨日交易笔数",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                
                Text(
                    text = "昨日交易商户数",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                
                Text(
                    text = "商户数",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(3.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each value is turned into text through string templates, so whatever toString
                // returns for the field is what appears.
                Text(
                    text = "${orderData.value.orderNum}",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "${orderData.value.dealBuyerNum}",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "${orderData.value.buyerNum}",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            }


            // weight(1f) makes this card take all the height left in the outer Column. Because
            // padding comes before background and border in the chain, it works as an outer
            // margin: the white fill and the 1dp grey border start 8dp in from the sides and 12dp
            // in from the top and bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .background(Color.White, shape = RoundedCornerShape(15.dp))
                    .border(
                        1.dp,
                        Color(0xFF707070),
                        shape = RoundedCornerShape(15.dp)
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order sets the tappable area. The outer padding comes before clickable,
                // so the 18dp/26dp margin does not respond to taps. clip comes before clickable
                // and background, so both the ripple and the pale blue fill follow the 5dp rounded
                // shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 26.dp)
                        .clip(shape = RoundedCornerShape(5.dp))
                        .clickable { viewModel.scrollToPage(1) }
                        .background(Color(0xFFE2E9F7), shape = RoundedCornerShape(5.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Two Text calls in one Row give a two-color title, with the first word in
                    // orange and the second in black.
                    Row(
                        modifier = Modifier
                            .padding(10.dp)
                    ) {
                        Text(
                            text = "中面",
                            color = Color(0xFFF39800),
                            fontSize = 16.sp
                        )
                        Text(
                            text = "公告",
                            color = Color.Black,
                            fontSize = 16.sp
                        )
                    }

                    // Vertical divider line
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(38.dp)
                            .padding(vertical = 4.dp)
                            .background(Color(0xFF898989))
                    )

                    // This text fills the space to the right of the divider; the divider Box above
                    // takes 38dp of height, but its padding comes before its background, so only
                    // the middle 30dp is drawn grey.
                    Text(
                        text = "公告",
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = Color(0xFF727171),
                        fontSize = 16.sp
                    )
                }

                // Each row of the grid holds two tiles, each with weight 1f, separated by an 8dp
                // Spacer, so both tiles share the width equally. The 18dp horizontal padding
                // matches the announcement strip above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 18.dp
                        )
                ) {
                    // The weight modifier is built here, inside the Row scope, and passed in as
                    // the tile's modifier, because BDMenuView has no Row scope of its own.
                    BDMenuView(
                        modifier = Modifier.weight(1f),
                        color = Color(0xFFC478D6),
                        resId = R.drawable.ic_bd_customer_info,
                        title = "商户管理",
                        content = "商户快速高效管理",
                        onResult = { actions.gotoBDMerchantManager() }
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    BDMenuView(
                        modifier = Modifier.weight(1f),
                        color = Color(0xFFF4B62A),
                        resId = R.drawable.ic_bd_customer_info,
                        title = "客户管理",
                        content = "客户快速高效管理",
                        onResult = { actions.gotoBDCustomerManager() }
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                ) {
                    BDMenuView(
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF4BB7E3),
                        resId = R.drawable.ic_bd_helper,
                        title = "拓展助手",
                        content = "业务扩展帮助指南",
                        onResult = { actions.gotoBDExpandPunchList() }
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    BDMenuView(
                        modifier = Modifier.weight(1f),
                        color = Color(0xFFF07C68),
                        resId = R.drawable.ic_bd_task_center,
                        title = "任务中心",
                        content = "查看所有任务信息",
                        onResult = { actions.gotoBDMyTask() }
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                ) {
                    BDMenuView(
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF63C6AC),
                        resId = R.drawable.ic_bd_study,
                        title = "学习课堂",
                        content = "拓展快速学习课程",
                        onResult = { actions.gotoBDVideoList() }
                    )

                    // The last row keeps the 8dp gap even though it has only one tile, so the
                    // remaining slot starts at the same x position as in the rows above.
                    Spacer(modifier = Modifier.width(8.dp))

                    // This weighted Spacer takes the second slot, so the single tile keeps half
                    // the width, the same as the tiles above, instead of stretching across the
                    // row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The body is empty, so this preview renders nothing.
 */
@Preview
@Composable
fun BDMainPageFragmentPreview() {


}

/**
 * The caller's modifier comes first in the chain, so size and weight constraints from the caller
 * apply before this function adds the rounded background and the click handler. As a result, the
 * whole tile, including the arrow pill, triggers onResult.
 */
@Composable
fun BDMenuView(
    modifier: Modifier,
    color: Color,
    @DrawableRes resId: Int,
    title: String,
    content: String,
    onResult: () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onResult() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image is laid out at its own size with 10dp start padding. The text Column
            // beside it uses fillMaxWidth, which in a Row takes only the width left after the
            // image.
            Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = Modifier.padding(start = 10.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 14.sp
                )

                Text(
                    text = content,
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
        }

        // The corner radius of 12dp is half of the 24dp height, so the pill has fully round ends.
        // The arrow inside is tinted with the tile color, so it matches its tile.
        Box(
            modifier = Modifier
                .size(48.dp, 24.dp)
                .background(Color.White, shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_btn),
                contentDescription = "",
                tint = color
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The preview passes a fixed 150dp width, because the modifier parameter has no default and weight
 * can only be used inside a Row or Column scope.
 */
@Preview
@Composable
fun BDMenuViewPreview() {
    BDMenuView(
        modifier = Modifier.width(150.dp),
        color = Color(0xFFF4B62A),
        resId = R.drawable.ic_bd_customer_info,
        title = "客户管理",
        content = "商户快速高效管理",
        onResult = {}
    )
}
