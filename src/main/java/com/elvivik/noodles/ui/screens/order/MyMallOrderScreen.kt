/*
 * Lists mall orders for one status in a bottom-sheet scaffold whose hidden sheet holds the payment
 * dialog. The view model gets the status, is started, and exposes a paging flow that is collected
 * here into lazy items; until the first load has ended, a loading view stands in for the list.
 * Events keyed by the simple name of WechatEvent.SetPayStatus are collected while the screen is
 * composed and handed to a collector that also gets the view model. The list content and the pay
 * sheet both receive the orderId and totalPrice holders, the coroutine scope and the scaffold
 * state.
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
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.components.PayDialogView
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel

/** 商城订单：按状态分页列出在平台商城下的订单，去支付、确认收货，支付结果回来后刷新 */
@Composable
fun MyMallOrderScreen(
    statusValue: Int,
    actions: MainActions,
    viewModel: MyMallOrderViewModel = hiltViewModel(),
    payTypeViewModel: ZTPayViewModel = hiltViewModel()
) {
    // The cast throws ClassCastException unless the host is an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so collection restarts for a new owner and is cancelled when
    // the screen leaves composition.
    LaunchedEffect(lifecycleOwner) {
        FlowEventBus.getFlow(WechatEvent.SetPayStatus::class.java.simpleName)
            .collect(MyMallOrderScreenMyMallOrderScreenInlinedObserveDefaultClosure1x1(lifecycleOwner, Lifecycle.State.CREATED, viewModel))
    }
    val menus = orderStatusMenus
    // Starts on the first menu entry whose status equals statusValue; rememberSaveable keeps a
    // later tab choice across recreation.
    val selectedIndex = rememberSaveable { mutableStateOf(menus.indexOfFirst { it.status == statusValue }) }
    viewModel.initThat {
        viewModel.setStatusValue(statusValue)
        viewModel.start()
    }
    val orderList = viewModel.pagingList.value?.collectAsLazyPagingItems()
    // With no paging flow yet this falls back to false, so the loading view shows instead of the
    // list.
    val isRefresh = orderList?.loadState?.firstLoadEnded ?: false
    // Remembers the view model's holder itself; reading refreshing.value is what recomposes the
    // screen when it flips.
    val refreshing = remember { viewModel.refreshing }
    val state = rememberPullRefreshState(refreshing.value, { viewModel.refresh() })
    // Hold 0 and 0.0 until set; both are shared with the list content and the pay sheet callback.
    val orderId = remember { mutableStateOf(0) }
    val totalPrice = remember { mutableStateOf(0.0) }
    // Collapsed and with a 0.dp peek height, the sheet stays fully hidden until its state changes.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    // Changing this Material sheet's state is a suspend call, hence the scope passed along with
    // the scaffold state.
    val scope = rememberCoroutineScope()

    BottomSheetScaffold(
        sheetContent = {
            PayDialogView(payTypeViewModel, MyMallOrderScreenMyMallOrderScreenClosure3x1(scope, activity, orderId, totalPrice, scaffoldState))
        },
        scaffoldState = scaffoldState,
        topBar = { AppBar(title = "商城订单", onLeftClick = MyMallOrderScreenMyMallOrderScreenClosure4x1(actions)) },
        sheetPeekHeight = 0.dp,
    ) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
            val density = LocalDensity.current
            // One width per menu entry, 30.dp each to start; the indicator and the tabs receive
            // the same list.
            val tabWidths = remember { mutableStateListOf<Dp>().apply { repeat(menus.size) { add(30.dp) } } }
            ScrollableTabRow(
                selectedTabIndex = selectedIndex.value,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = White,
                contentColor = Yellow_700,
                edgePadding = 0.dp,
                indicator = { MyMallOrderScreenMyMallOrderScreenClosure5x1x1(selectedIndex, tabWidths)(it) },
                divider = {},
                tabs = { MyMallOrderScreenMyMallOrderScreenClosure5x1x2(menus, selectedIndex, this@Column, viewModel, tabWidths, density)() }
            )
            Box(modifier = Modifier.weight(1f)) {
                if (isRefresh) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1(
                            orderList, actions, orderId, totalPrice, payTypeViewModel, scope, scaffoldState, viewModel
                        )
                    )
                } else {
                    LoadingView()
                }
                // Drawn last in the box, so it sits above both the list and the loading view.
                PullRefreshIndicator(refreshing.value, state, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}
