/*
 * Shows the store collection screen: a top bar, a date-range button, income and refund totals with
 * their counts, and a paged list that can be pulled to refresh. All data comes from a
 * StoreCollectionModel supplied by Hilt, and the screen reads its paging flow, refreshing flag,
 * statistics entity and date-range states. Until the first page load ends, a loading view takes
 * the place of everything below the bar. A pull gesture calls model.refresh, and the indicator
 * follows the model's refreshing state. The preview draws one fixed sample record row and is not
 * connected to the model.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.hint_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.utils.toPrice
import com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel

@Composable
fun StoreCollectionScreen(
    actions: MainActions,
    model: StoreCollectionModel = hiltViewModel()
) {
    // The cast throws if the composition's context is not an AppCompatActivity. The activity is
    // only passed on to the date-range button handler.
    val activity = LocalContext.current as AppCompatActivity
    // start runs before pagingList is read, and it runs again on each recomposition of this
    // function.
    model.start()
    // pagingList can hold null. In that case lazyPagingItems is null and endOfPaginationReached
    // falls back to false, so only LoadingView is shown.
    val flow = model.pagingList.value
    val lazyPagingItems = flow?.collectAsLazyPagingItems()
    val endOfPaginationReached = lazyPagingItems?.loadState?.firstLoadEnded ?: false
    //下拉刷新
    val refreshing by remember { model.refreshing }
    // The indicator state is rebuilt from the current refreshing value. A completed pull calls
    // model.refresh, which is expected to flip refreshing back.
    val pullRefreshState = rememberPullRefreshState(refreshing, { model.refresh() })
    // remember keeps the same state holders across recompositions. Reading fyStaticsEntity.value
    // below still tracks later updates to the statistics.
    val fyStaticsEntity = remember { model.fyStaticsEntity }
    val startCrtTm = remember { model.startCrtTm }
    val endCrtTm = remember { model.endCrtTm }


    Scaffold(
        topBar = {
            AppBar(
                title = "门店收款",
                onLeftClick = StoreCollectionScreenStoreCollectionScreenClosure1x1(actions)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
        ) {
            // The summary and the list appear only after the first load has ended. Before that,
            // the whole area below the bar is the loading view.
            if (!endOfPaginationReached) {
                LoadingView()
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click handler is built from the activity, both date-range values and the
                    // model. The button label is built from the same two date values.
                    TextButton(
                        onClick = StoreCollectionScreenStoreCollectionScreenClosure2x1x1x1(
                            activity,
                            startCrtTm,
                            endCrtTm,
                            model
                        ),
                        content = { StoreCollectionScreenStoreCollectionScreenClosure2x1x1x2(startCrtTm, endCrtTm)(this) }
                    )
                }
                //记录
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(0.dp, 32.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // Both summary columns use weight 1f, so they split the remaining row width
                    // equally on either side of the 1dp divider.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "合计收款(元)", fontSize = 14.sp, color = Color(0xFF909090))
                        Spacer(modifier = Modifier.height(4.dp))
                        // totalIncome goes through toPrice for display, while totalNum is shown as
                        // a raw count followed by the 笔 suffix.
                        Text(text = fyStaticsEntity.value.totalIncome.toPrice(), color = price_color, fontSize = 20.sp)
                        Text(text = "${fyStaticsEntity.value.totalNum}笔", fontSize = 14.sp, color = Color(0xFF909090))
                    }
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(70.dp)
                            .background(Color(0xFFF6F4F4))
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "退款(元)", fontSize = 14.sp, color = Color(0xFF909090))
                        Spacer(modifier = Modifier.height(4.dp))
                        // Refund figures use the same layout as income but are drawn in green, so
                        // the two totals can be told apart.
                        Text(text = fyStaticsEntity.value.totalRefund.toPrice(), color = Color.Green, fontSize = 20.sp)
                        Text(text = "${fyStaticsEntity.value.totalRefundNum}笔", fontSize = 14.sp, color = Color(0xFF909090))
                    }
                }
                //分隔
                Spacer(
                    modifier = Modifier
                        .height(15.dp)
                        .background(Color(0xFFF6F4F4))
                )
                //列表
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(-1f)
                        .pullRefresh(pullRefreshState)

                ) {
                    // The zIndex(-1f) on the enclosing Box draws the list beneath its earlier
                    // siblings. The pullRefresh modifier on that Box picks up drags anywhere over
                    // the list.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = StoreCollectionScreenStoreCollectionScreenClosure2x1x3x1(lazyPagingItems)
                    )
                    // The indicator is declared after the LazyColumn, so it draws on top of the
                    // list, anchored at the top center.
                    PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }
}

/**
 * The preview uses hard-coded texts and the ic_wechat drawable, so it shows the look of one record
 * row without any model or paging data.
 */
@Preview(showBackground = true)
@Composable
fun StoreCollectionScreenPreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(id = R.drawable.ic_wechat), contentDescription = "")
            // weight 1f lets the title and date column take the free width, which pushes the
            // amount text to the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
            ) {
                Text(text = "支付宝支付", fontSize = 14.sp, color = text_color)
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = "2022-12-31", fontSize = 12.sp, color = hint_color)
            }
            Text(text = "+ 5.00", fontSize = 14.sp, color = text_color)
        }
        // A light divider separates this sample row from whatever follows it in a list.
        Divider(color = Color(0xFFF6F4F4))
    }
}
