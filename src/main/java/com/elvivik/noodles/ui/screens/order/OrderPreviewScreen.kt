/*
 * Renders an order preview for an ExtraOrderDetailEntity. On first composition it asks
 * OrderPreviewViewModel to preview the chosen SKUs and ShopDetailViewModel to load the shop, then
 * draws the address, shop, items, delivery time, fees and note field from their state. A single
 * checkPayId MutableState is handed to the lifecycle observer, the pay sheet closure and the
 * bottom card closure. A BottomSheetScaffold holds PayDialogView in a sheet that starts collapsed
 * with zero peek height, and a loading overlay covers the content while the view model's loading
 * flag is true.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.R
import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AddressSelectView
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.components.PayDialogView
import com.elvivik.noodles.ui.components.ShopItemView
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.border_notice
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.Utils
import com.elvivik.noodles.viewmodel.ShopDetailViewModel
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel

/**
 * The three view models default to hiltViewModel(), so callers normally pass only extra and
 * actions, and each instance is scoped to the current navigation entry or activity.
 */
@Composable
fun OrderPreviewScreen(
    extra: ExtraOrderDetailEntity?,
    actions: MainActions,
    viewModel: OrderPreviewViewModel = hiltViewModel(),
    shopDetailViewModel: ShopDetailViewModel = hiltViewModel(),
    payTypeViewModel: ZTPayViewModel = hiltViewModel()
) {
    // With no extra there is nothing to preview, so the composable emits no UI at all and makes no
    // requests.
    if (extra == null) {
        return
    }
    // The `as` cast throws ClassCastException unless the screen is hosted in an AppCompatActivity,
    // so that host is a precondition.
    val context = LocalContext.current as AppCompatActivity
    // remember caches only the reference to the view model's holder; reading .value below is what
    // ties recomposition to its contents.
    val previewEntity = remember { viewModel.previewEntity }
    val shopDetailEntity = remember { shopDetailViewModel.shopDetailEntity }
    val mark = remember { viewModel.mark }
    val coroutineScope = rememberCoroutineScope()
    // The initial send time is formatted once when first composed, not on every recomposition, so
    // the shown time stays fixed until the click handler replaces it.
    val curExpectSendTime = remember {
        mutableStateOf(Utils.formatTime())
    }
    val firstRequest = remember {
        mutableStateOf(true)
    }
    // The flag makes both requests fire only on the first composition. Because it is remember and
    // not rememberSaveable, leaving composition or recreating the activity resets it and the
    // requests run again.
    if (firstRequest.value) {
        // 请求预览订单信息
        viewModel.previewOrder(extra.skuList)
        shopDetailViewModel.getShopInfo(extra.shopId)
        firstRequest.value = false
    }
    // Starts at 0, and the same MutableState goes to the observer, the sheet closure and the
    // bottom closure, so a write in any of them is seen by the others.
    val checkPayId = remember {
        mutableStateOf(0)
    }
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    // onDispose removes it when the screen leaves, so the observer and its references to viewModel
    // and actions do not outlive the screen.
    DisposableEffect(owner) {
        val observer = OrderPreviewScreenOrderPreviewScreenObserverClosure2x1(viewModel, checkPayId, actions)
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
    val loading = remember { viewModel.loading }
    // Starting Collapsed with a sheetPeekHeight of 0 keeps the pay sheet fully hidden until
    // something expands it. BottomSheetState's expand and collapse are suspend functions, which is
    // why coroutineScope travels with state into the closures.
    val state = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    BottomSheetScaffold(
        sheetContent = {
            PayDialogView(payTypeViewModel, OrderPreviewScreenOrderPreviewScreenClosure3x1(coroutineScope, context, payTypeViewModel, state, checkPayId, previewEntity, actions))
        },
        scaffoldState = state,
        topBar = {
            AppBar("订单详情", 0.dp, false, OrderPreviewScreenOrderPreviewScreenClosure4x1(actions))
        },
        sheetPeekHeight = 0.dp
    ) {
        // The Box lets LoadingView, drawn last, sit on top of the column instead of below it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // weight(1f) gives the scrolling part only the height left after the bottom Card,
                // so the Card stays pinned while this part scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // 选中的地址也是下单的地址
                    if (extra.userAddress.id != 0) previewEntity.value.address = extra.userAddress
                    // The address shown is whatever sits on previewEntity.value after the override
                    // above. An id of 0 keeps the address from the preview, while any other id
                    // replaces it on every recomposition.
                    AddressSelectView(
                        previewEntity.value.address,
                        OrderPreviewScreenOrderPreviewScreenClosure5x1x1x1x1(actions, extra)
                    )
                    Divider(
                        modifier = Modifier.height(4.dp),
                        color = bg_color
                    )
                    ShopItemView(shopDetailEntity.value)
                    // A null orderItemList renders no item rows instead of failing.
                    previewEntity.value.orderItemList?.forEach { orderItemEntity ->
                        OrderItemView(
                            orderItemEntity
                        )
                    }
                    Divider(
                        modifier = Modifier.height(4.dp),
                        color = bg_color
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "送达时间", color = text_color, fontSize = 14.sp)
                            Spacer(modifier = Modifier.weight(1f))
                            // curExpectSendTime goes to the click closure as state, so any value
                            // written to it is picked up by the Text below on the next
                            // recomposition.
                            Row(modifier = Modifier
                                .clickable(onClick = OrderPreviewScreenOrderPreviewScreenClosure5x1x1x1x3x1x1(context, curExpectSendTime)),
                                verticalAlignment = Alignment.CenterVertically
                                ) {

                                Text(text = curExpectSendTime.value, color = text_color, fontSize = 14.sp)
                                Spacer(modifier = Modifier.width(10.dp))
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_right),
                                    contentDescription = "",
                                    tint = Color(147, 147, 147)
                                )
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "快递运费", color = text_color, fontSize = 14.sp)
                            // A null expressFee renders as ￥0.0. Otherwise the value is
                            // interpolated with its default toString, so no rounding or currency
                            // formatting is applied.
                            Text(text = "￥${previewEntity.value.expressFee ?: 0.0}", color = price_color, fontSize = 14.sp)
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "商品总价", color = text_color, fontSize = 14.sp)
                            // Same null handling as the fee row: a missing totalPrice shows ￥0.0.
                            Text(text = "￥${previewEntity.value.totalPrice ?: 0.0}", color = price_color, fontSize = 14.sp)
                        }
                        Text(
                            text = "备注",
                            modifier = Modifier.padding(vertical = 6.dp),
                            color = text_color,
                            fontSize = 14.sp
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    1.dp,
                                    border_notice,
                                    RoundedCornerShape(18.dp)
                                ), contentAlignment = Alignment.Center
                        ) {
                            // Each keystroke writes straight into the view model's mark holder, so
                            // the note survives recomposition and reaches the bottom closure,
                            // which receives mark.
                            EditText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .padding(horizontal = 11.dp, vertical = 5.dp),
                                value = mark.value,
                                placeholder = "选填，给商家留言",
                                onValueChange = { mark.value = it }
                            )
                        }
                    }
                }
                // Lies outside the scrolling column, so it is always visible. The two-argument
                // RoundedCornerShape rounds only the top corners by 18dp and leaves the bottom
                // corners square.
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp, 18.dp),
                    elevation = 10.dp
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        ) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The amount due shows the same totalPrice as the goods-total row
                            // above, split into a small currency sign and a larger bold number.
                            Text(text = "需付", color = text_color, fontSize = 14.sp)
                            Text(text = "￥", color = price_color, fontSize = 14.sp)
                            Text(
                                text = "${previewEntity.value.totalPrice ?: 0.0}",
                                color = price_color,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The closure object is built from the preview, send time, note, both view
                        // models, checkPayId, scope and sheet state, then invoked at once with (),
                        // so whatever it emits is laid out under the amount due.
                        OrderPreviewScreenOrderPreviewScreenClosure5x1x1x2(
                                previewEntity,
                                curExpectSendTime,
                                viewModel,
                                mark,
                                payTypeViewModel,
                                checkPayId,
                                coroutineScope,
                                state)()
                    }

                }
            }

            // Placed last in the Box, so while loading.value is true the LoadingView draws over
            // the scroll area and the bottom card.
            if (loading.value) {
                LoadingView()
            }
        }
    }
}
