/*
 * Builds the personal tab from MainViewModel's user info and order counts, plus a company phone
 * number held in CompanyPhoneViewModel. A yellow header with a logo sits behind the avatar,
 * nickname, verification status and settings button. Unverified users see a prompt card. Verified
 * users get menu cards chosen by userInfo.type: type 3 gets a balance card, order center, online
 * shop, offline store and services; type 2 gets an order center, offline store and
 * invoice-oriented services. The customer-service entries of both types share one dialogState with
 * the call-confirmation MaterialDialog at the end, which reads the phone state.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.MenuView
import com.elvivik.noodles.ui.theme.Comment_popup_bg
import com.elvivik.noodles.ui.theme.Divider_color
import com.elvivik.noodles.ui.theme.Price_color
import com.elvivik.noodles.ui.theme.Text_color
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel
import com.elvivik.noodles.viewmodel.MainViewModel
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.message
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import com.vanpra.composematerialdialogs.title
import java.math.BigDecimal

/**
 * 我的
 */
@Composable
fun MineFragment(
    actions: MainActions,
    viewModel: MainViewModel,
    companyPhoneViewModel: CompanyPhoneViewModel = hiltViewModel()
) {
    // The cast throws ClassCastException unless the host is an AppCompatActivity. The activity is
    // handed to the dialog's positive-button handler at the end.
    val mContext = LocalContext.current as AppCompatActivity
    // The by delegates read State values, so every use of userInfo or orderNum below subscribes
    // this composable. Any replacement by the view model redraws the whole tab.
    val userInfo by remember { viewModel.userInfoEntity }
    val orderNum by remember { viewModel.orderNumEntity }
    // phone is kept as the State object rather than its value. Handlers and the dialog message can
    // then read whatever number is current when they run.
    val phone = remember { companyPhoneViewModel.phone }
    // A single dialog state serves the customer-service entries in both the type 3 and type 2
    // branches, as well as the MaterialDialog composed after the Box.
    val dialogState = rememberMaterialDialogState()

    // Box overlays its children. The yellow header Box is drawn first and the content Column on
    // top of it, so the avatar row sits over the yellow area instead of below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color(0xFFF5F5F5)),
    ) {
        // 黄色背景区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Yellow_700)
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // The header holds nothing but this logo. Its height is the drawable's size plus the
            // 10 dp bottom padding, so the yellow band grows or shrinks with that drawable.
            Icon(
                painter = painterResource(id = R.drawable.ic_logo_white),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopEnd),
                tint = White,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // 用户信息区域
            Row {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp, top = 27.dp),
                ) {
                    // placeholder and error both use the welcome drawable, so a null, slow or
                    // failing header URL still shows a round 70 dp image.
                    AsyncImage(
                        model = userInfo.header,
                        contentDescription = "",
                        modifier = Modifier
                            .size(70.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.ic_setting_welcome),
                        error = painterResource(id = R.drawable.ic_setting_welcome),
                        contentScale = ContentScale.Crop,
                    )
                    Column(
                        modifier = Modifier.padding(start = 16.dp)
                    ) {
                        // A null nickname becomes an empty Text. The line keeps its height, so the
                        // verification row below stays in the same place.
                        Text(
                            text = userInfo.nickname ?: "",
                            color = Text_color,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        Row {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_verified),
                                contentDescription = "",
                            )
                            Spacer(modifier = Modifier.width(9.dp))
                            // isAuth drives this label and also the branch below that chooses
                            // between the verification prompt and the menu cards.
                            Text(
                                text = if (userInfo.isAuth) "已认证" else "未认证",
                                color = Text_color,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(top = 5.dp)
                ) {
                    // The settings button stays at the right edge because the avatar row to its
                    // left takes weight(1f).
                    IconButton(onClick = { actions.gotoSetting() }) {
                        Icon(imageVector = Icons.Filled.Settings, contentDescription = "")
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // 认证区域
            if (!userInfo.isAuth) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(Color(0xFF3B3B3B)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 15.dp, top = 10.dp, bottom = 10.dp)
                    ) {
                        Text(text = "认证成为供应商或采购商", color = White, fontSize = 16.sp)
                        Text(text = "低价采购、海量订单、一键收款", color = White, fontSize = 14.sp)
                    }
                    // Tapping first asks the view model for the user's shop info and passes it a
                    // handler built from actions. The button itself performs no navigation.
                    Button(
                        onClick = { viewModel.getMyShopInfo(MineFragmentMineFragmentClosure1x2x2x2x1(actions)) },
                        modifier = Modifier.padding(end = 15.dp),
                        shape = CircleShape
                    ) {
                        Text("去认证")
                    }
                }
            } else {
                Spacer(modifier = Modifier.height(10.dp))
                // Only types 3 and 2 have menus. A verified user of any other type, such as type
                // 1, sees just the 10 dp spacer above and then the bottom banner.
                if (userInfo.type == 3) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // A tap anywhere on the balance card opens the assets screen. The withdraw
                        // button inside it has its own handler built from actions.
                        Card(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .clickable { actions.gotoMyAssets() },
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 20.dp),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = "账户余额",
                                        color = Text_color,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                    Spacer(modifier = Modifier.width(15.dp))
                                    // This is the full realAmount, shown with a ￥ prefix and with
                                    // frozen funds included.
                                    Text(
                                        text = "￥${userInfo.realAmount}",
                                        modifier = Modifier.weight(1f),
                                        color = Price_color,
                                        fontSize = 18.sp,
                                    )
                                    Button(
                                        onClick = MineFragmentMineFragmentClosure1x2x3x2x1x1x1(actions),
                                        shape = CircleShape
                                    ) {
                                        Text("提现")
                                    }
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Text(text = "可提现余额", color = Comment_popup_bg, fontSize = 14.sp)
                                        Spacer(modifier = Modifier.height(6.dp))
                                        // The withdrawable amount is realAmount minus
                                        // frozenAmount, with each treated as 0.0 when null.
                                        // BigDecimal.valueOf works from the double's shortest
                                        // decimal text, so 120.5 and 20.25 give 100.25, which
                                        // toPlainString prints without exponent notation. If
                                        // frozenAmount exceeds realAmount, the difference is shown
                                        // as a negative figure.
                                        Text(
                                            text = "￥${BigDecimal.valueOf(userInfo.realAmount ?: 0.0).subtract(BigDecimal.valueOf(userInfo.frozenAmount ?: 0.0)).toPlainString()}",
                                            color = Comment_popup_bg,
                                            fontSize = 14.sp,
                                        )
                                    }
                                    // A box 1 dp wide and 40 dp tall acts as the vertical divider
                                    // between the withdrawable and today's-profit columns.
                                    Box(
                                        modifier = Modifier
                                            .height(40.dp)
                                            .width(1.dp)
                                            .background(Divider_color)
                                    )
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Text(text = "今日盈利", color = Comment_popup_bg, fontSize = 14.sp)
                                        Spacer(modifier = Modifier.height(6.dp))
                                        // Today's profit is interpolated as is, without the
                                        // BigDecimal formatting used for the withdrawable figure.
                                        Text(
                                            text = "￥${userInfo.todayAmount}",
                                            color = Comment_popup_bg,
                                            fontSize = 14.sp,
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "订单中心",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // MenuView is called positionally here: modifier, icon, count,
                                    // title, then click handler. Each count falls back to 0 when
                                    // orderNum leaves the field null, and each order state has its
                                    // own handler built from actions.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_supplier_new,
                                        orderNum.waitPayNum ?: 0,
                                        "待支付",
                                        MineFragmentMineFragmentClosure1x2x3x3x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_supplier_received,
                                        orderNum.waitSendNum ?: 0,
                                        "待发货",
                                        MineFragmentMineFragmentClosure1x2x3x3x1x1x2(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_supplier_completed,
                                        orderNum.waitReceiveNum ?: 0,
                                        "待收货",
                                        MineFragmentMineFragmentClosure1x2x3x3x1x1x3(actions)
                                    )
                                    // The 全部 entry passes title and onClick by name and supplies
                                    // no count argument, so its count is whatever MenuView uses
                                    // when none is given.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_all,
                                        title = "全部",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x3x1x1x4(actions)
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "线上店铺",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Each of the four online-shop entries gets weight(1f), so
                                    // each takes a quarter of the card width.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_shop_setting,
                                        title = "店铺设置",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x4x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_merchandise_manage,
                                        title = "商品管理",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x4x1x1x2(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_device_manage,
                                        title = "设备管理",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x4x1x1x3(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_business_flow,
                                        title = "业务流水",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x4x1x1x4(actions)
                                    )
                                }
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_print_set,
                                        title = "小票模版",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x4x1x2x1(actions)
                                    )
                                    // weight(3f) fills the space of three absent items. The lone
                                    // 小票模版 entry, with weight 1 out of 1 + 3, therefore keeps the
                                    // same quarter width as the entries in the four-across row
                                    // above.
                                    Box(modifier = Modifier.weight(3f))
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "线下门店",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_store_collection,
                                        title = "门店收款",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x5x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_sales_order,
                                        title = "销售订单",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x5x1x1x2(actions)
                                    )
                                    // weight(2f) stands in for two absent items, so the two store
                                    // entries each take a quarter of the width, 1 out of 1 + 1 +
                                    // 2, matching the other cards.
                                    Box(modifier = Modifier.weight(2f))
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "我的服务",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // This is the only handler in the card that is also given the
                                    // view model, alongside actions.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_qualification_info,
                                        title = "资质信息",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x6x1x1x1(viewModel, actions)
                                    )
                                    // The customer-service handler is given companyPhoneViewModel,
                                    // the phone state and dialogState. dialogState is the same
                                    // state that controls the call-confirmation dialog at the
                                    // bottom of this function.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_customer_service,
                                        title = "客服中心",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x6x1x1x2(
                                            companyPhoneViewModel,
                                            phone,
                                            dialogState
                                        )
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_friends_circle,
                                        title = "老板圈",
                                        onClick = MineFragmentMineFragmentClosure1x2x3x6x1x1x3(actions)
                                    )
                                    // The refund count comes from orderNum.refundNum and is 0 when
                                    // that field is null.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_refund,
                                        orderNum.refundNum ?: 0,
                                        "退款售后",
                                        MineFragmentMineFragmentClosure1x2x3x6x1x1x4(actions)
                                    )
                                }
                            }
                        }
                    }
                } else if (userInfo.type == 2) {
                    // Type 2 has no balance card and no online-shop card. Its order center uses
                    // different icons, and its service card adds the two invoice entries.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "订单中心",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_store_pending,
                                        orderNum.waitPayNum ?: 0,
                                        "待支付",
                                        MineFragmentMineFragmentClosure1x2x4x1x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_store_delivered,
                                        orderNum.waitSendNum ?: 0,
                                        "待发货",
                                        MineFragmentMineFragmentClosure1x2x4x1x1x1x2(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_store_received,
                                        orderNum.waitReceiveNum ?: 0,
                                        "待收货",
                                        MineFragmentMineFragmentClosure1x2x4x1x1x1x3(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_order_all,
                                        title = "全部",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x1x1x1x4(actions)
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "线下门店",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_store_collection,
                                        title = "门店收款",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x2x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_sales_order,
                                        title = "销售订单",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x2x1x1x2(actions)
                                    )
                                    Box(modifier = Modifier.weight(2f))
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = White,
                            elevation = 3.dp,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    text = "我的服务",
                                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                                    color = Text_color,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_billing_information,
                                        title = "开票资料",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x3x1x1x1(actions)
                                    )
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_i_bill,
                                        title = "我要开票",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x3x1x1x2(actions)
                                    )
                                    // This customer-service handler is given companyPhoneViewModel
                                    // and dialogState but not the phone state. The dialog message
                                    // still reads phone.value inside this composable.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_customer_service,
                                        title = "客服中心",
                                        onClick = MineFragmentMineFragmentClosure1x2x4x3x1x1x3(
                                            companyPhoneViewModel,
                                            dialogState
                                        )
                                    )
                                    // Passes a literal count of 0 positionally, unlike the
                                    // named-argument entries elsewhere.
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_friends_circle,
                                        0,
                                        "老板圈",
                                        MineFragmentMineFragmentClosure1x2x4x3x1x1x4(actions)
                                    )
                                }
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MenuView(
                                        Modifier.weight(1f),
                                        R.drawable.ic_refund,
                                        orderNum.refundNum ?: 0,
                                        "退款售后",
                                        MineFragmentMineFragmentClosure1x2x4x3x1x2x1(actions)
                                    )
                                    // weight(3f) again keeps the single refund entry at a quarter
                                    // of the card width.
                                    Box(modifier = Modifier.weight(3f))
                                }
                            }
                        }
                    }
                }
            }

            // 底部Banner
            Image(
                painter = painterResource(id = R.drawable.ic_new_version_banner),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    // 拨打电话确认对话框
    MaterialDialog(
        dialogState = dialogState,
        buttons = {
            negativeButton("否")
            positiveButton("是", onClick = MineFragmentMineFragmentClosure2x1(mContext, phone))
        }
    ) {
        // The dialog is composed after the scrolling Box and draws only while dialogState is
        // showing. Its message reads phone.value at composition, so it shows the number current
        // when the dialog appears. 否 is given no handler of its own, while 是 runs a handler built
        // from the activity and the phone state.
        title("提示")
        message("是否拨打：${phone.value}")
    }
}

internal val settingIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_setting), contentDescription = "")
}

internal val verifyButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "立即认证", color = text_color, fontSize = 14.sp)
}

internal val withdrawButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "立即提现", color = text_color, fontSize = 14.sp)
}
