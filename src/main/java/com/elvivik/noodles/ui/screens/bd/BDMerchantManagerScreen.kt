/*
 * Shows a merchant management screen that reads a paged merchant list and a statistics object from
 * BDMerchantManagerViewModel. It calls start() on the view model, then collects the current paging
 * flow into lazy paging items. A header shows three counts from settledStaticsEntity, and a
 * pull-to-refresh box below shows either a loading view or the list. Pulling down calls refresh(),
 * and the indicator follows the view model's refreshing state.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BDMerchantManagerScreen(
    actions: MainActions,
    model: BDMerchantManagerViewModel = hiltViewModel()
) {
    // This runs on every composition of this function, so start() is invoked before pagingList is
    // read on each pass.
    model.start()
    // pagingList.value may be null, and then data is null; otherwise its paging flow is collected
    // into items that recompose as pages arrive.
    val data = model.pagingList.value?.collectAsLazyPagingItems()
    // While data is null, this falls back to false, so the loading view is shown rather than an
    // empty list.
    val isEndReached = data?.loadState?.firstLoadEnded ?: false
    // The State object is remembered, and reading it through `by` subscribes this composable, so
    // it recomposes when refreshing changes.
    val refreshing by remember {
        model.refreshing
    }
    // The pull state is given the current refreshing flag on each composition, and a completed
    // pull calls model.refresh().
    val pullRefreshState =
        rememberPullRefreshState(refreshing, { model.refresh() })
    // This follows the same remembered-state pattern as refreshing, so the statistics row
    // recomposes when the view model updates the entity.
    val settledStatics by remember {
        model.settledStaticsEntity
    }
    val keyboard = LocalSoftwareKeyboardController.current
    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.primary,
                elevation = 0.dp,
                modifier = Modifier.height(54.dp)
            ) {
                // The back button runs actions.upPress, and its content comes from
                // ComposableSingletonsBDMerchantManagerScreenKt; the add button two lines down
                // opens the add-merchant route the same way.
                IconButton(onClick = actions.upPress, content = ComposableSingletonsBDMerchantManagerScreenKt.backArrowIcon)
                // weight(1f) makes the title take the space between the two icon buttons, and
                // centered text keeps it in the middle of the bar.
                Text("商户管理", Modifier.weight(1f), Color.Black, 18.sp, textAlign = TextAlign.Center)
                IconButton(onClick = actions.gotoBDAddMerchant, content = ComposableSingletonsBDMerchantManagerScreenKt.addMerchantIcon)
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // This header uses the same primary background as the top bar, which has zero
            // elevation.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.primary),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // Each of the three labels has weight(1f), so each one gets a third of the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "收款商家数",
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "Saas数",
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "入驻数",
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )

                }
                Spacer(modifier = Modifier.height(3.dp))
                // This values row uses the same three equal weights as the label row, so each
                // count sits directly under its label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The delegated state is read once into a local, and all three counts come
                    // from that single snapshot.
                    val statics = settledStatics
                    Text(
                        modifier = Modifier.weight(1f),
                        text = statics.paymentNum.toString(),
                        color = Color.Black,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = statics.saasNum.toString(),
                        color = Color.Black,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = statics.settledNum.toString(),
                        color = Color.Black,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
            // pullRefresh sits on the box around the content area, so the pull gesture is detected
            // over the list and the loading view but not over the header.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0XFFF5F5F5))
                    .pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart
            ) {
                // The list is shown only after firstLoadEnded reports true for the load state;
                // until then the loading view takes its place.
                if (!isEndReached) {
                    LoadingView()
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // When data is null, the LazyColumn is left empty; each paged item is
                        // drawn with the itemContent lambda.
                        if (data != null) items(data, itemContent = ComposableSingletonsBDMerchantManagerScreenKt.merchantItem)
                    }
                }
                // The indicator is declared after the content, so it draws on top of it. It is
                // shown in both branches, aligned to the top center of the box.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}
