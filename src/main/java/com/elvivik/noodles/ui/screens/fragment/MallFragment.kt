/*
 * Builds the mall tab. A yellow-to-white gradient header holds the mall title, an order button for
 * one user type and a search entry, followed by an official-subsidy card strip and a scrollable
 * row of category tabs. A flowing list of platform items sits below the header. Shop info for id 1
 * is requested while the loaded shop has no id, and the subsidy list and category options are
 * requested from MainViewModel on every composition. Tab, card and item taps go to handler objects
 * built from the saved tab index, the view model, actions and the tapped entity, while
 * platformItemList from the view model supplies the bottom list.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.MallItemView
import com.elvivik.noodles.ui.components.customTabIndicatorOffset
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.subsidy_color
import com.elvivik.noodles.ui.theme.subsidy_remain_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.MainViewModel
import com.elvivik.noodles.viewmodel.ShopDetailViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * Only actions and viewModel are required. shopDetailViewModel comes from hiltViewModel() unless a
 * caller supplies one.
 */
@Composable
fun MallFragment(
    actions: MainActions,
    viewModel: MainViewModel,
    shopDetailViewModel: ShopDetailViewModel = hiltViewModel()
) {
    // remember holds the view model's state object, not a copy. Reading .value below makes this
    // composable recompose when the shop entity changes.
    val shopDetailEntity = remember { shopDetailViewModel.shopDetailEntity }
    // 如果目前店铺的id为0或为空，则读取店铺信息
    if (shopDetailEntity.value.id.isNullOrZero()) {
        // The request sits in the composition body. It repeats on every recomposition until the
        // isNullOrZero check on the stored id turns false.
        shopDetailViewModel.getShopInfo(1)
    }
    val platformOfficailSubsidyItemList = remember { viewModel.platformOfficailSubsidyItemList }
    // Unlike the shop request, the subsidy load and the category-options load have no guard. They
    // run on every composition of MallFragment, including recompositions caused by a tab change or
    // a list update.
    viewModel.getPlatformOfficialSubsidyItemList()
    val platformItemCategoryOptions = remember { viewModel.platformItemCategoryOptions }
    viewModel.loadPlatformItemCategoryOptions()
    val platformItemList = remember { viewModel.platformItemList }
    // rememberSaveable stores the selected index in saved instance state. Unlike the remember
    // calls above, the selected tab therefore survives activity recreation.
    val selectedTabIndex = rememberSaveable { mutableStateOf(0) }
    // The whole tab scrolls as a single column. The item list at the bottom is a FlowRow, not a
    // lazy list, so every item is composed at once however long the list is.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(
                color = Color(0xFFF5F5F5)
            ),
        contentAlignment=Alignment.TopEnd
    ) {
        // The 120 dp white logo is the Box's first child, so the Column that follows is drawn over
        // it in the top-end corner.
        Icon(
            painter=painterResource(R.drawable.ic_logo_white),
            tint=white,contentDescription="",
            modifier = Modifier
                .size(120.dp)
                .align(
                    Alignment.TopEnd
                )

        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The gradient spans this entire header block: title row, search row, subsidy card and
            // tabs. It runs from yellow_700 at the top to white at the bottom, whatever total
            // height those parts have.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                yellow_700,
                                white
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top=5.dp,
                            bottom=0.dp,
                            end=15.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_mall_title),
                        contentDescription = ""
                    )
                    // The weighted spacer pushes the optional order button to the right end of the
                    // title row.
                    Spacer(Modifier.weight(1f))
                    // 仅当用户类型为 3 时显示订单按钮
                    if (DataStoreUtils.getSyncData(
                            "type", 0
                        ) == 3
                    ) {
                        // The user type is read synchronously from DataStoreUtils on each
                        // composition, with 0 when the key is missing. The button opens
                        // gotoMyMallOrder with the argument 1.
                        Button(
                            shape = CircleShape,
                            onClick={actions.gotoMyMallOrder(1)},
                            content={

                        Text(text="我的订单", fontSize=14.sp)
                    })

                    }
                }
                // 搜索框
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            top = 10.dp,
                            bottom = 0.dp,
                            end = 15.dp
                        )
                        .clickable {
                            // The whole search row is one click target that opens the search
                            // screen. The 搜索 text is a static label, not an input field.
                            actions.gotoSearch()
                        }
                        .background(
                            white,
                            RoundedCornerShape(
                                topStart = 99.dp,
                                topEnd = 0.dp,
                                bottomEnd = 22.dp,
                                bottomStart = 99.dp
                            )
                        )
                        ,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = ""
                        , modifier = Modifier.padding(
                            start = 15.dp,
                        )
                    )
                    Text(
                        text = "搜索",
                        color = title_color,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 8.dp,
                            bottom = 8.dp,
                            end = 15.dp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // 官方补贴部分
                if (
                    platformOfficailSubsidyItemList.value.isNotEmpty()
                ) {
                    // The card is composed only when the subsidy list is non-empty. Its padding is
                    // applied before clip and background, so the 15 dp side margins stay outside
                    // the 11 dp rounded white card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 15.dp,
                                top = 0.dp,
                                bottom = 10.dp,
                                end = 15.dp
                            )
                            .clip(RoundedCornerShape(11.dp))
                            .background(white),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "官方补贴",
                            color = subsidy_color,
                            fontSize = 14.sp,
                            modifier = Modifier.padding(
                                start = 11.dp,
                                top = 6.dp,
                                bottom = 6.dp,
                                end = 0.dp
                            )
                        )
                        // SizeMode.Expand stretches each line to the full width, and SpaceBetween
                        // spreads that line's cards across it. A line holding two cards therefore
                        // places them at opposite edges.
                        FlowRow(
                            modifier = Modifier.padding(
                                start = 13.dp,
                                end = 13.dp,
                                top = 6.dp,
                                bottom = 6.dp
                            ),
                            mainAxisSize = SizeMode.Expand,
                            mainAxisAlignment = MainAxisAlignment.SpaceBetween,
                        ) {
                            // Each card's click handler is built from actions and that card's
                            // entity.
                            platformOfficailSubsidyItemList.value.forEach { entity ->
                                Card(
                                    modifier = Modifier.clickable(onClick = MallFragmentMallFragmentClosure1x1x1x4x1x1x1(actions, entity)),
                                    shape = RoundedCornerShape(5.dp),
                                    elevation = 3.dp,
                                    backgroundColor = white,
                                    content = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start,
                                            modifier = Modifier.padding(
                                                start = 5.dp,
                                                end = 5.dp,
                                                top = 4.dp,
                                                bottom = 4.dp
                                            )
                                        ) {
                                            // The entity image is loaded asynchronously into a 40
                                            // dp square clipped to 3 dp corners.
                                            Image(
                                                painter = rememberAsyncImagePainter(
                                                    model = entity.image
                                                ),
                                                contentDescription = stringResource(id = R.string.iv_avatar_desc)
                                                , modifier = Modifier
                                                    .size(40.dp)
                                                    .clip(
                                                        RoundedCornerShape(3.dp)
                                                    )
                                            )
                                            Spacer(Modifier.width(5.dp))
                                            Column(
                                                verticalArrangement = Arrangement.Center,
                                                horizontalAlignment = Alignment.Start,
                                                modifier = Modifier
                                            ) {
                                                Text(
                                                    text = entity.name.toString(),
                                                    color = title_color,
                                                    fontSize = 12.sp,
                                                    modifier = Modifier.padding(
                                                        start = 5.dp,
                                                        top = 3.dp,
                                                        bottom = 5.dp,
                                                        end = 5.dp
                                                    )
                                                )
                                                // The stock value is interpolated right after the
                                                // label, so an entity with stock 12 reads 剩余：12.
                                                Text(
                                                    text = "剩余：${entity.stock}",
                                                    color = subsidy_remain_color,
                                                    fontSize = 8.sp,
                                                    modifier = Modifier.padding(
                                                        start = 5.dp,
                                                        top = 0.dp,
                                                        bottom = 3.dp,
                                                        end = 5.dp
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                            }
                        }


                    }
                }
                // 具体商品的展示区域
                // 首先要有分类
                if(platformItemCategoryOptions.value.isNotEmpty())
                {
                    // density is captured here so that onSizeChanged below can turn measured pixel
                    // widths into Dp.
                    val density = LocalDensity.current
                    // Holds one width slot per category, each starting at 30 dp until that tab's
                    // text row is measured. The list is built once, sized to the options present
                    // the first time this branch is composed.
                    val tabWidths = remember {
                        val tabWidthStateList =
                            mutableStateListOf<Dp>()
                        repeat(platformItemCategoryOptions.value.size) {
                            tabWidthStateList.add(30.dp)
                        }
                        tabWidthStateList
                    }
                    // The indicator gets the selected tab's position together with that tab's
                    // measured text width through customTabIndicatorOffset. edgePadding 0.dp lets
                    // the first tab start flush with the row edge. Each tab's click handler is
                    // built from the index state, the tab's own index, the options state and the
                    // view model.
                    ScrollableTabRow(
                        selectedTabIndex = selectedTabIndex.value,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = white,
                        contentColor = yellow_700,
                        edgePadding = 0.dp,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier.customTabIndicatorOffset(
                                    currentTabPosition = tabPositions[selectedTabIndex.value],
                                    tabWidth = tabWidths[selectedTabIndex.value]))
                        },
                        tabs = {
                            platformItemCategoryOptions.value.forEachIndexed { index, platformOrderStatusOption ->
                                Tab(
                                    selected = index == selectedTabIndex.value,
                                    onClick = MallFragmentMallFragmentClosure1x1x1x6x1x1(selectedTabIndex, index, platformItemCategoryOptions, viewModel),
                                    content = {
                                        Column(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                            verticalArrangement = Arrangement.Center

                                        ) {
                                            Spacer(Modifier.height(10.dp))
                                            Row(
                                                modifier = Modifier
                                                    .onSizeChanged {
                                                        // onSizeChanged reports the text row's width in
                                                        // pixels. On a density of 3.0, a 90 px label becomes
                                                        // 30 dp and is written to this tab's slot. Writing
                                                        // to the state list recomposes the indicator with
                                                        // the new width.
                                                        val size = with(density) {
                                                            it.width.toDp()
                                                        }
                                                        tabWidths[index] = size
                                                    },
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Center
                                            ) {
                                                // A null title shows as an empty label. The selected
                                                // tab's text is yellow_700 and every other tab's
                                                // text is title_color, both at 18 sp on a single
                                                // line.
                                                Text(
                                                    text = platformOrderStatusOption.title
                                                        ?: "",
                                                    maxLines = 1,
                                                    style = TextStyle(
                                                        color = if (index == selectedTabIndex.value) yellow_700 else title_color,
                                                        fontSize = 18.sp
                                                    )
                                                )

                                            }
                                        }
                                    }
                                )

                            }
                        }
                    )
                }
            }
            // 商品列表
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // This list sits outside the gradient header and reads platformItemList directly,
                // so it recomposes whenever the view model replaces that list. Each item's click
                // handler is built from actions and that entity.
                platformItemList.value.forEach() {
                    entity->
                    MallItemView(entity, MallFragmentMallFragmentClosure1x1x2x1x1(actions, entity))
                }
            }
        }
    }
}

internal val orderButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "订单", color = black, fontSize = 14.sp)
}
