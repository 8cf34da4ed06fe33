/*
 * Shows the order center: a status tab row over a paged order list with pull-to-refresh, plus a
 * bottom sheet for paying an order. The list comes from MyOrderViewModel's pagingList; refreshes
 * come from a pull gesture, a successful payment event, or the global Constant.isReload flag. The
 * status menus fix the tab order, and a tab's index in them is the selected position. The list
 * items and the pay sheet receive the same orderId, totalPrice, scope and scaffoldState objects,
 * so they work on shared state.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.components.PayDialogView
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

/** 订单的状态标签（我的订单与商城订单共用） */
internal val orderStatusMenus: ArrayList<OrderStatusEntity> = arrayListOf(
    OrderStatusEntity(1, "待支付"),
    OrderStatusEntity(2, "待发货"),
    OrderStatusEntity(3, "待收货"),
    OrderStatusEntity(4, "已完成"),
    OrderStatusEntity(10, "已关闭"),
    OrderStatusEntity(0, "全部")
)

@OptIn(ExperimentalPagingApi::class, ExperimentalMaterialApi::class)
@Composable
fun MyOrderScreen(
    statusValue: Int,
    actions: MainActions,
    viewModel: MyOrderViewModel = hiltViewModel(),
    payTypeViewModel: ZTPayViewModel = hiltViewModel()
) {

    // The cast throws if the hosting context is not an AppCompatActivity, so this screen must run
    // inside one.
    val activity = LocalContext.current as AppCompatActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Only a successful payment (payStatus true) reloads the list; a failed one leaves it as is.
    FlowEventBus.observe<WechatEvent.SetPayStatus>(lifecycleOwner) { payStatus ->
        //更新支付状态
        if (payStatus.payStatus) {
            viewModel.refresh()
        }
    }

    val menus = orderStatusMenus
    // Maps the incoming status to its tab position, e.g. status 10 gives index 4 and 0 gives 5;
    // indexOfFirst yields -1 when no menu has that status. rememberSaveable keeps the choice
    // across recreation.
    var selectedIndex =
        rememberSaveable { mutableStateOf(menus.indexOfFirst { it.status == statusValue }) }

    viewModel.initThat {
        viewModel.setStatusValue(statusValue)
        viewModel.start()
    }

    // When pagingList holds null, orderList is null, isRefresh below falls back to false, and the
    // loading view shows instead of the list.
    val orderList = viewModel.pagingList.value?.collectAsLazyPagingItems()

    val isRefresh = orderList?.loadState?.firstLoadEnded ?: false

    // The viewModel's refreshing state is captured once; reading its value in the indicator drives
    // recomposition.
    val refreshing = remember { viewModel.refreshing }
    val state =
        rememberPullRefreshState(refreshing.value, { viewModel.refresh() })

    // The flag is cleared right after refresh so one request causes only one reload; clearing it
    // first would still work, but not clearing it would refresh on every recomposition.
    if(Constant.isReload.value){
        viewModel.refresh()
        Constant.isReload.value = false
    }

    // orderId and totalPrice start at 0 and are handed to both the list block and the pay sheet
    // closure, so both see the same holders.
    var orderId = remember { mutableStateOf(0) }

    var totalPrice = remember { mutableStateOf(0.0) }

    // Starts collapsed, and with sheetPeekHeight 0.dp the pay sheet stays fully hidden until
    // expanded.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    val scope = rememberCoroutineScope()

    BottomSheetScaffold(
        sheetContent = {
            PayDialogView(
                payTypeViewModel,
                MyOrderScreenMyOrderScreenClosure3x1(
                    scope,
                    activity,
                    orderId,
                    totalPrice,
                    payTypeViewModel,
                    scaffoldState,
                    viewModel
                )
            )
        },
        scaffoldState = scaffoldState,
        topBar = {
            AppBar(
                title = "订单中心",
                onLeftClick = MyOrderScreenMyOrderScreenClosure4x1(actions)
            )
        },
        sheetPeekHeight = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
        ) {

            val mDensity = LocalDensity.current
            // One width per menu, each starting at 30.dp. It is a state list passed to both the
            // indicator and the tabs closures, so a width changed in the list recomposes the
            // indicator.
            val mTabWidths = remember {
                val mTabWidthStateList = mutableStateListOf<Dp>()
                val tabWidth = 30.dp
                for (i in menus.indices) {
                    mTabWidthStateList.add(tabWidth)
                }
                mTabWidthStateList
            }

            ScrollableTabRow(
                selectedTabIndex = selectedIndex.value,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = White,
                contentColor = Yellow_700,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    MyOrderScreenMyOrderScreenClosure5x1x1(selectedIndex, mTabWidths)(tabPositions)
                },
                divider = {},
                tabs = {
                    MyOrderScreenMyOrderScreenClosure5x1x2(menus, selectedIndex, this@Column, viewModel, mTabWidths, mDensity)()
                }
            )

            // weight(1f) gives the box all height left under the tab row.
            Box (modifier = Modifier
                .weight(1f)
                ){
                if (isRefresh) {
                    LazyColumn(modifier = Modifier.fillMaxSize(),
                        content = MyOrderItemsBlock(
                            orderList,
                            actions,
                            orderId,
                            totalPrice,
                            payTypeViewModel,
                            scope,
                            scaffoldState,
                            viewModel
                        )
                    )
                } else {
                    LoadingView()
                }
                // Drawn after the list inside the Box, so it sits on top of it at the top center.
                PullRefreshIndicator(
                    refreshing.value,
                    state,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }


}
