/*
 * Shows a sales order report as a paged list with pull-to-refresh, plus an internal overload that
 * draws the list's column header row. The main screen starts its Hilt-provided model, turns the
 * model's paging flow into lazy items, and shows a loading view until those items report that the
 * first load has ended. After that, a centered text button sits above the list; its click handler
 * and content come from helper closures given the activity, the model's two time values and the
 * model. The list ends with at most one status row, and the preview renders only the header
 * overload.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel

@Composable
fun SalesOrderListScreen(
    actions: MainActions,
    model: SalesOrderListModel = hiltViewModel(),
) {
    // The cast throws ClassCastException unless the hosting context is an AppCompatActivity; the
    // activity is passed on to the button's click handler.
    val activity = LocalContext.current as AppCompatActivity
    // Runs on each composition of this screen, before the paging list is read.
    model.start()
    // When the model has no paging list yet, orderItems is null and the apply block in the list
    // body is skipped.
    val orderItems = model.pagingList.value?.collectAsLazyPagingItems()
    // Null items count as not loaded, so a missing paging list keeps the loading view up; the
    // value comes from firstLoadEnded on the current load state, not from an end-of-pagination
    // check.
    val endOfPaginationReached = orderItems?.loadState?.firstLoadEnded ?: false
    // remember keeps the same holder across recompositions, and reading it through the delegate
    // lets the indicator follow the model's refreshing value.
    val isRefreshing by remember { model.refreshing }
    // Pulling down calls model.refresh(), and the indicator stays visible while isRefreshing is
    // true.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { model.refresh() },
    )
    // remember with no keys captures these values on first composition and returns the same
    // objects on every later recomposition.
    val startCrtTm = remember { model.startCrtTm }
    val endCrtTm = remember { model.endCrtTm }
    Scaffold(topBar = {
        AppBar(title = "销售订单报表", onLeftClick = { actions.upPress() })
    }, content = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
        ) {
            // Until the first load ends, only the loading view fills the column; the button row
            // and the list are not composed.
            if (!endOfPaginationReached) {
                LoadingView()
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click handler is built once per composition from the activity, the two
                    // remembered time values and the model.
                    TextButton(onClick = SalesOrderListScreenSalesOrderListScreenClosure2x1x1x1(activity, startCrtTm, endCrtTm, model)) {
                        // The content closure is invoked with this Row's scope as its receiver.
                        SalesOrderListScreenSalesOrderListScreenClosure2x1x1x2(startCrtTm, endCrtTm)(this)
                    }
                }
                // zIndex(-1f) draws this box beneath its earlier sibling where they overlap, so
                // the pulled indicator does not cover the button row.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(-1f)
                        .pullRefresh(pullRefreshState)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Order rows are added first, so the status row from the when block always
                        // comes last in the list.
                        SalesOrderListScreenSalesOrderListScreenClosure2x1x2x1(orderItems, actions)(this)
                        orderItems?.apply {
                            // Branches are tested in order and only the first match adds an item:
                            // a refresh error wins over an append error, which wins over an append
                            // in progress; otherwise no status row is added.
                            when {

                                loadState.refresh is LoadState.Error -> {
                                    item {
                                        Row(modifier = Modifier.fillMaxWidth()) {
                                            Text("错误: ${(loadState.refresh as LoadState.Error).error}")
                                        }
                                    }
                                }

                                loadState.append is LoadState.Error -> {
                                    item {
                                        Row(modifier = Modifier.fillMaxWidth()) {
                                            Text("错误: ${(loadState.append as LoadState.Error).error}")
                                            // retry() asks the paging items to repeat the failed
                                            // load.
                                            Button(onClick = { retry() }) {
                                                Text(text = "重试")
                                            }
                                        }
                                    }
                                }

                                loadState.append is LoadState.Loading -> {
                                    item {
                                        LoadingView()
                                    }
                                }

                            }

                        }
                    }
                    // Declared last in the Box so it draws over the list, pinned to the top
                    // center.
                    PullRefreshIndicator(
                        refreshing = isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }

    })
}

/**
 * The preview needs no model or navigation actions because it calls the header overload.
 */
@Preview(showBackground = true)
@Composable
fun SalesOrderListScreenPreview() {
    SalesOrderListScreen()
}

/**
 * Draws the header as five titled cells (index, order number, original price, amount received,
 * actions) between two dividers. The weights 1, 2, 2, 2, 2 sum to 9, so the index cell gets 1/9 of
 * the width and each other cell 2/9; on a 360 dp row that is 40 dp and 80 dp.
 */
@Composable
internal fun SalesOrderListScreen() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(color = Color(0xFFDADADA))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF2F2F2)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "序号",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 5.dp),
                textAlign = TextAlign.Center,
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                "订单号",
                modifier = Modifier
                    .weight(2f)
                    .padding(vertical = 5.dp),
                textAlign = TextAlign.Center,
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                "原单价格",
                modifier = Modifier
                    .weight(2f)
                    .padding(vertical = 5.dp),
                textAlign = TextAlign.Center,
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                "实收金额",
                modifier = Modifier
                    .weight(2f)
                    .padding(vertical = 5.dp),
                textAlign = TextAlign.Center,
                color = text_color,
                fontSize = 14.sp
            )
            Text(
                "操作",
                modifier = Modifier
                    .weight(2f)
                    .padding(vertical = 5.dp),
                textAlign = TextAlign.Center,
                color = text_color,
                fontSize = 14.sp
            )
        }
        Divider(color = Color(0xFFDADADA))

    }
}
