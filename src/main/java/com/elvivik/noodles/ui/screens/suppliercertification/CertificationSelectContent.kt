/*
 * Renders a collapsible buyer section for a certification selection screen. A clickable header
 * flips a visibility flag, and while that flag is true the section shows a tab row, a list of
 * three numbered steps that depends on the selected tab, and a submit button. The expanded flag
 * and the selected tab index arrive as MutableState in a Pair, so the caller owns them: reading
 * them here triggers recomposition, and writing them here is seen by the caller. The tab indicator
 * takes its width from label widths that are measured during placement and kept in a remembered
 * list. The MainActions value is used only to build the button's click handler.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700

/**
 * buyer.first is the expanded flag and buyer.second is the selected tab index. buyerMenus supplies
 * the tab labels in order. Index 0 selects the first step list, and every other index selects the
 * second.
 */
@Composable
internal fun CertificationSelectContent(
    buyer: Pair<MutableState<Boolean>, MutableState<Int>>,
    buyerMenus: List<String>,
    actions: MainActions,
) {
    // Destructuring keeps the MutableState objects themselves rather than their current values, so
    // assigning .value below writes back into the caller's state instead of into a local copy.
    val (buyerShow, buyerSelectedTabIndex) = buyer
    Column(Modifier.fillMaxWidth()) {
        // 标题区域
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Clicking anywhere on the header row toggles the flag. For example, false
                    // becomes true, which composes the content block below and rotates the arrow.
                    buyerShow.value = !buyerShow.value
                }, verticalAlignment = CenterVertically
        ) {
            Spacer(Modifier.width(10.dp))
            Image(
                painter = painterResource(R.drawable.ic_buyer_icon),
                contentDescription = ""
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives this text column all the width left after the fixed spacers and the
            // two images, so long description text wraps instead of pushing the arrow out of the
            // row.
            Column(
                Modifier
                    .padding(vertical = 20.dp)
                    .weight(1f)
            ) {
                Text(
                    text = "我是采购商",
                    color = text_color,
                    fontSize = 18.sp
                )
                Spacer(Modifier.height(3.dp))
                Text(
                    text = "我想在中国面条APP内采购有 保障的鲜面、半干面类产品",
                    color = text_color,
                    fontSize = 14.sp
                )
            }
            Spacer(Modifier.width(10.dp))
            // The arrow is rotated 90 degrees while the section is expanded and 0 degrees while
            // collapsed, following buyerShow on each recomposition.
            Image(
                painter = painterResource(R.drawable.ic_arrow_button),
                contentDescription = "",
                modifier = Modifier.rotate(if (buyerShow.value) 90f else 0f)
            )
            Spacer(Modifier.width(10.dp))
        }
        // 内容区域
        if (buyerShow.value) {
            // Everything composed inside this block, including the remembered indicator widths,
            // leaves the composition when the flag turns false, so reopening the section starts
            // from fresh state.
            Column(Modifier.fillMaxWidth()) {
                // This divider is inset 20 dp on each side and separates the header row from the
                // expanded content.
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    Color(0xffebebeb)
                )
                // 标签栏
                val density = LocalDensity.current
                // Holds one indicator width per tab, starting at 30 dp each, in a snapshot list so
                // that writes from onPlaced cause the indicator to redraw. Labels write to their
                // own index, so every tab index must stay below the two entries created here.
                // Because the list is remembered inside the expanded block, it returns to 30 dp
                // after a collapse and reopen.
                val indicatorWidths = remember {
                    mutableStateListOf<Dp>().apply { repeat(2) { add(30.dp) } }
                }
                // TabRow receives the current index on each recomposition. The custom indicator
                // lambda and a zero-thickness divider replace the default indicator and the
                // default bottom line.
                TabRow(
                    buyerSelectedTabIndex.value,
                    backgroundColor = white,
                    contentColor = yellow_700,
                    modifier = Modifier.fillMaxWidth(),
                    indicator = { tabPositions ->
                        if (buyerSelectedTabIndex.value < tabPositions.size) {
                            // The bounds check skips drawing when the caller's index is not below
                            // the number of tab positions; for example, index 2 with two menus
                            // draws no indicator. tabIndicatorOffset places the indicator under
                            // the selected tab, and the measured label width for that index is
                            // then passed as its width, with a height of 2 dp.
                            TabRowDefaults.Indicator(
                                Modifier
                                    .tabIndicatorOffset(tabPositions[buyerSelectedTabIndex.value])
                                    .width(indicatorWidths[buyerSelectedTabIndex.value]),
                                color = yellow_700,
                                height = 2.dp
                            )
                        }
                    },
                    divider = { TabRowDefaults.Divider(Modifier, 0.dp, white) }
                ) {
                    // Each label gets one Tab, in list order. Its index serves both as the value
                    // compared for selection and as the value written on click, so tab positions
                    // and buyerMenus indices line up.
                    buyerMenus.forEachIndexed { index, menu ->
                        Tab(
                            buyerSelectedTabIndex.value == index,
                            { buyerSelectedTabIndex.value = index },
                            selectedContentColor = yellow_700,
                            unselectedContentColor = text_color,
                            modifier = Modifier.clip(
                                RoundedCornerShape(50.dp)
                            )
                        ) {
                            // (17f / 2.34f) evaluates to about 7.26 dp, which is the fixed height
                            // of the box that centers the label.
                            Box(
                                Modifier
                                    .height((17f / 2.34f).dp),
                                contentAlignment = Center
                            ) {
                                Text(
                                    menu,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.onPlaced {
                                        // onPlaced reports the label's size in pixels. Converting
                                        // it with the density captured during composition gives
                                        // dp; LocalDensity can't be read here because onPlaced is
                                        // not a composable context. For example, 60 px at density
                                        // 3 becomes 20 dp. The write runs whenever the label is
                                        // placed.
                                        indicatorWidths[index] =
                                            with(density) { it.size.width.toDp() }
                                    }
                                )
                            }
                        }
                    }
                }
                // The step list and the submit button share this padded column, so both are inset
                // by 30 dp on every side.
                Column(Modifier
                    .fillMaxWidth()
                    .padding(30.dp)) {
                    // Only index 0 selects this list. Any other index, including the second tab's
                    // 1, falls through to the else branch.
                    if (buyerSelectedTabIndex.value == 0) {
                        // Each step is a numbered circle with a title, followed by a row with a
                        // down arrow and a description. The three steps in this branch repeat that
                        // pattern with the same spacing.
                        Row(verticalAlignment = CenterVertically) {
                            // clip is applied before size and background, so the filled background
                            // is drawn inside a 25 dp circle.
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("1", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "提交资料",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        // Top alignment pins the arrow to the first line of the two-line
                        // description instead of centering it across both lines.
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                "填写您的基本信息\n例如（单位名称、联系电话、收货地址）",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                        // A 20 dp gap separates a description from the next step's title, slightly
                        // less than the 23 dp gap between a title and its description.
                        Spacer(Modifier.height(20.dp))
                        Row(verticalAlignment = CenterVertically) {
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("2", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "资料审核",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                "填写您的基本信息\n例如（单位名称、联系电话、收货地址）",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        // This is the last step of the first list. Its description row below ends
                        // this branch before the shared button spacer.
                        Row(verticalAlignment = CenterVertically) {
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("3", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "开门营业",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                "进入附近店铺，采购您心仪的商品",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                    } else {
                        // The else-branch list copies the first list's layout, with the numbered
                        // circles, 25 dp size, arrows and 23 dp and 20 dp gaps. Only the titles
                        // and descriptions differ.
                        Row(verticalAlignment = CenterVertically) {
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("1", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "付款方式",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            // The embedded newline splits this description into two lines within
                            // one Text, which the Top-aligned row keeps level with the arrow's
                            // top.
                            Text(
                                "采购商品支持，现结和月结方式\n月结方式需供应商审核",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        Row(verticalAlignment = CenterVertically) {
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("2", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "收货验货",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                "采购商品到货后，请务必在APP内确认收货",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        Row(verticalAlignment = CenterVertically) {
                            Box(
                                Modifier
                                    .clip(CircleShape)
                                    .size(25.dp)
                                    .background(color = Color(0xfff6c851)),
                                contentAlignment = Center
                            ) {
                                Text("3", color = white, fontSize = 15.sp)
                            }
                            Text(
                                "发票申请",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 16.sp
                            )
                        }
                        Spacer(Modifier.height(23.dp))
                        Row(verticalAlignment = Top) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down_yellow),
                                contentDescription = "",
                                modifier = Modifier.padding(horizontal = 4.5.dp)
                            )
                            Text(
                                "订单确认收货后方可在APP内发起发票申请",
                                Modifier.padding(start = 18.dp),
                                color = text_color,
                                fontSize = 14.sp
                            )
                        }
                    }
                    // This 15 dp gap follows whichever branch was rendered, so the button sits at
                    // the same distance below both lists.
                    Spacer(Modifier.height(15.dp))
                    // The onClick handler is the value returned by
                    // CertificationSelectScreenCertificationSelectScreenClosure2x1x1x1x3x3x13 for
                    // actions. That call is evaluated on each recomposition of this block. The
                    // default elevation of 0 dp makes the button flat, and CircleShape on a
                    // full-width button gives it fully rounded ends.
                    Button(
                        CertificationSelectScreenCertificationSelectScreenClosure2x1x1x1x3x3x13(actions),
                        Modifier.fillMaxWidth(),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        shape = CircleShape
                    ) {
                        // Only the label color is set here. Because no colors argument is passed,
                        // the button background comes from Material's default button colors.
                        Text("提交申请", color = Color(0xfffbfbfb), fontSize = 15.sp)
                    }
                }
            }
        }
    }
}
