/*
 * Shows the store-side refund list: an app bar, a scrollable row of status tabs, and a paged list
 * you can pull down to refresh, backed by SupplierRefundViewModel. Picking a tab writes that tab's
 * status code into the view model and then calls refresh. Pulling down also calls refresh, and so
 * does the shared Constant.isReload flag. The list area shows LoadingView until the paging data
 * reports that its first load has ended. After that, the LazyColumn's content comes from
 * SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.Black_50
import com.elvivik.noodles.ui.theme.NORMAL_3_TEXT_SIZE
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel

/**
 * 门店端退款页面。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupplierRefundScreen(
    actions: MainActions,
    model: SupplierRefundViewModel = hiltViewModel(),
) {

    // The cast expects an AppCompatActivity host; any other Context throws ClassCastException. The
    // activity is only passed on to the list-content builder.
    val context = LocalContext.current as AppCompatActivity
    model.start()

    // The position in this list is the index used by selectedTabIndex and indicatorWidthList,
    // while status is the code sent to the view model, so the two differ. For example, the third
    // tab (index 2) sends 6 and the fourth sends 4.
    val tabTitles = ArrayList<OrderStatusEntity>().apply {
        add(OrderStatusEntity(status = 0, statusName = "全部"))
        add(OrderStatusEntity(status = 1, statusName = "待审批"))
        add(OrderStatusEntity(status = 6, statusName = "已拒绝"))
        add(OrderStatusEntity(status = 4, statusName = "已完成"))
    }

    // The index is kept across configuration changes and starts at 0, the "全部" tab.
    val selectedTabIndex = rememberSaveable {
        mutableStateOf(0)
    }
    // When pagingList holds null, pagingData is null and isEnd falls back to false, so LoadingView
    // stays on screen.
    val pagingData = model.pagingList.value?.collectAsLazyPagingItems()
    val isEnd = pagingData?.loadState?.firstLoadEnded ?: false

    // 下拉刷新
    val isRefreshing by remember { model.refreshing }
    // The pull gesture and PullRefreshIndicator both read this one isRefreshing value, so the
    // spinner follows the view model's refreshing state, not only the gesture.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { model.refresh() })

    // 是否需要刷新页面
    if (Constant.isReload.value) {
        // 需要刷新页面
        model.refresh()
        // 给个标识，避免页面重复刷新
        Constant.isReload.value = false
    }

    Scaffold(
        topBar = {
            AppBar("退款", onLeftClick = { actions.upPress() })
        },
        content = {
            //顶部Tab
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5)),
            ) {
                val density = LocalDensity.current
                // Every tab starts at 30.dp so the indicator has a width before any tab is
                // measured. Each entry is replaced once its tab reports a size.
                val indicatorWidthList = remember {
                    mutableStateListOf<Dp>().apply {
                        for (index in 0 until tabTitles.size) {
                            add(30.dp)
                        }
                    }
                }
                // The indicator box is offset to the midpoint of the selected tab, so the line
                // starts at the tab's centre and extends right by that tab's entry in
                // indicatorWidthList. For a tab spanning 0 to 120dp, the offset is 60dp and the
                // width is 120/4 − 8 = 22dp, so the line covers 60–82dp.
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex.value,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = White,
                    contentColor = Yellow_700,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        Box(
                            Modifier
                                .width(indicatorWidthList[selectedTabIndex.value])
                                .fillMaxSize()
                                .wrapContentSize(Alignment.BottomStart)
                                .offset(
                                    (tabPositions[selectedTabIndex.value].left + tabPositions[selectedTabIndex.value].right) / 2
                                )
                                .fillMaxSize()
                                .border(
                                    BorderStroke(1.25.dp, Yellow_700),
                                    shape = RoundedCornerShape(1.25.dp)
                                ),
                        )
                    },
                    divider = {}) {
                    // The status is set before refresh so that the reload uses the newly chosen
                    // status.
                    tabTitles.forEachIndexed { index, tab ->
                        Tab(selected = selectedTabIndex.value == index, onClick = {
                            selectedTabIndex.value = index
                            model.setStatusValue(tab.status)
                            model.refresh()
                        }, modifier = Modifier
                            .height(50.dp)
                            .onSizeChanged {
                                // onSizeChanged reports pixels, so the width is converted through
                                // density before the divide and subtract. Writing into the state
                                // list makes the indicator recompose with the new width.
                                indicatorWidthList[index] =
                                    with(density) { it.width.toDp() / 4 - 8.dp }
                            }) {
                            val textColor =
                                if (selectedTabIndex.value == index) Yellow_700 else Black_50

                            Text(
                                text = tab.statusName,
                                fontWeight = FontWeight.Medium,
                                fontSize = NORMAL_3_TEXT_SIZE,
                                textAlign = TextAlign.Center,
                                color = textColor,
                            )
                        }
                    }

                }

                // 内容
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(-1f)
                        .background(Color(0xFFF5F5F5))
                        .pullRefresh(pullRefreshState),
                ) {
                    // 列表
                    if (!isEnd) {
                        // The tab row stays usable while this shows, because the content Box has
                        // zIndex -1 and draws beneath it.
                        LoadingView()
                    } else {
                        // This branch runs only when isEnd is true, which needs pagingData to be
                        // non-null. The builder receives the paging items, the activity and the
                        // model, and the function it returns is applied to the LazyListScope
                        // receiver.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = { SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1(pagingData, context, model)(this) }
                        )
                    }
                    // 下拉刷新
                    PullRefreshIndicator(
                        refreshing = isRefreshing, state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }

        })
}
