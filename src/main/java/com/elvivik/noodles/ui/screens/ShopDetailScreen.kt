/*
 * Builds a store page with a goods tab and a merchant tab above a bottom bar holding the cart
 * badge and the checkout button, all inside a bottom sheet that starts hidden. All shared state
 * comes from ShopDetailViewModel as remembered holders: the shop, the cart list, the selected tab,
 * which sheet to show and the item picked for the spec dialog. The add icon and the cart badge
 * receive showStatus and the sheet state, and the sheet content uses showStatus to choose between
 * the spec dialog and the cart. The layout code here only reads these holders and hands them to
 * the callbacks it builds.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.BuyDialogView
import com.elvivik.noodles.ui.components.CategorySelectComponent
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

/** 店铺详情：商品分类与商品、商家信息，购物车（加入、改数量、删除、清空）与去结算 */
@Composable
fun ShopDetailScreen(
    shopId: Int,
    actions: MainActions,
    viewModel: ShopDetailViewModel = hiltViewModel()
) {
    // Called in the composable body rather than in an effect, so the id is set and start runs
    // again on every recomposition of this screen.
    viewModel.setId(shopId)
    viewModel.start()
    // Each holder is remembered once, so recompositions keep reading the same objects from the
    // view model and only their values change.
    val shopState = remember { viewModel.shopDetailEntity }
    val itemCartList = remember { viewModel.itemCartList }
    val selectedTabIndex = remember { viewModel.selectedTabIndex }
    val showStatus = remember { viewModel.showStatus }
    val shopItemEntity = remember { viewModel.shopItemEntity }
    val coroutineScope = rememberCoroutineScope()
    // Starting collapsed, together with a peek height of 0.dp, keeps the sheet fully out of view
    // until it is expanded.
    val state = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    // Tab index 0 is the goods tab and 1 is the merchant tab; the body below checks only for 0, so
    // any other index shows the merchant info.
    val menus = listOf("商品", "商家")
    BottomSheetScaffold(
        sheetContent = {
            // 1：商品规格选择，2：购物车
            if (showStatus.value == 1) {
                // The spec dialog gets the item stored in shopItemEntity and a callback built from
                // the scope, the view model, the sheet state and the shop id.
                BuyDialogView(shopItemEntity.value, ShopDetailScreenShopDetailScreenClosure1x1(coroutineScope, viewModel, state, shopId))
            } else {
                // Any showStatus other than 1 lands here and shows the cart, limited to 60% of the
                // available height.
                Column(modifier = Modifier.fillMaxHeight(0.6f).background(white)) {
                    ShopDetailScreenShopDetailScreenClosure1x2x1(viewModel, shopId, itemCartList, coroutineScope, state)()
                }
            }
        },
        scaffoldState = state,
        sheetBackgroundColor = MaterialTheme.colors.onSurface.copy(ContentAlpha.disabled),
        topBar = { AppBar(title = shopState.value.name ?: "", onLeftClick = ShopDetailScreenShopDetailScreenClosure2x1x1x1(actions)) },
        sheetPeekHeight = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.weight(1f)) {
                val density = LocalDensity.current
                // One width per tab, each starting at 30.dp; the same remembered list goes to both
                // the indicator and the tabs, and the tabs also get the density, so both read the
                // same widths.
                val tabWidths = remember { mutableStateListOf<Dp>().apply { repeat(menus.size) { add(30.dp) } } }
                TabRow(
                    selectedTabIndex = selectedTabIndex.value,
                    backgroundColor = white,
                    indicator = { ShopDetailScreenShopDetailScreenClosure2x1x1x2x3(tabWidths, selectedTabIndex)(it) },
                    divider = `ComposableSingletons$ShopDetailScreenKt`.transparentDivider,
                    tabs = ShopDetailScreenShopDetailScreenClosure2x1x1x2x4(menus, selectedTabIndex, this@Column, tabWidths, density)
                )
                if (selectedTabIndex.value == 0) {
                    Row(modifier = Modifier.weight(1f)) {
                        // The category column is fixed at 90.dp wide; its selection callback is
                        // built from the view model and the shop id, while the item list beside it
                        // reads shopItemList.
                        CategorySelectComponent(
                            Modifier.width(90.dp).fillMaxHeight(),
                            viewModel.shopCategoryList.value,
                            ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x1(viewModel, shopId)
                        )
                        LazyColumn(modifier = Modifier.weight(1f)) {
                            // Rows follow the current value of shopItemList; tapping a row uses a
                            // callback built from the shop id, the actions and that row's item.
                            items(viewModel.shopItemList.value) { item ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable(onClick = ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x2x1x1(shopId, actions, item))
                                        .padding(10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    AsyncImage(
                                        model = item.image,
                                        contentDescription = "",
                                        modifier = Modifier.size(70.dp).clip(RoundedCornerShape(10.dp)),
                                        contentScale = ContentScale.Crop
                                    )
                                    Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                                        Text(text = item.name ?: "", color = text_color, fontSize = 14.sp, maxLines = 2)
                                        // Missing sold counts and prices fall back to 0 and 0.0,
                                        // so an item with no price shows ￥0.0.
                                        Text(text = "已售${item.saledCount ?: 0}", color = title_color, fontSize = 12.sp)
                                        Text(text = "￥${item.salePrice ?: 0.0}", color = price_color, fontSize = 14.sp)
                                    }
                                    // The add icon has its own click handler, built from
                                    // showStatus, the item, the scope, shopItemEntity and the
                                    // sheet state, separate from the row's click.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_add),
                                        contentDescription = "加入购物车",
                                        modifier = Modifier.clickable(
                                            onClick = ShopDetailScreenShopDetailScreenClosure2x1x1x2x5x2x1x2x1x1x1x2(
                                                showStatus, item, coroutineScope, shopItemEntity, state
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Each pair maps an icon to its text; delivery hours join start and end with
                    // '-', so two missing times show just '-', and the video row always has empty
                    // text.
                    val shop = shopState.value
                    Column(modifier = Modifier.weight(1f).padding(20.dp)) {
                        listOf(
                            R.drawable.ic_shop_address_icon to shop.address,
                            R.drawable.ic_shop_phone_icon to shop.contactPhone,
                            R.drawable.ic_delivery_time_icon to "${shop.deliveryStartTime ?: ""}-${shop.deliveryEndTime ?: ""}",
                            R.drawable.ic_delivery_service_icon to shop.deliveryService,
                            R.drawable.ic_shop_video_icon to "",
                        ).forEach { (icon, text) ->
                            Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                                Image(painter = painterResource(id = icon), contentDescription = "")
                                Spacer(modifier = Modifier.width(10.dp))
                                // A null address, phone or service shows as an empty line next to
                                // its icon.
                                Text(text = text ?: "", color = text_color, fontSize = 14.sp)
                            }
                        }
                        Row { ShopDetailScreenShopDetailScreenClosure2x1x1x2x6x4(shopState, actions)() }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().background(white).padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge reads the cart list, and the whole box is clickable through a handler
                // given the scope, showStatus and the sheet state; the semantics label gives this
                // icon-only box a spoken name.
                BadgedBox(
                    badge = { ShopDetailScreenShopDetailScreenClosure2x1x3x1(itemCartList)(this) },
                    modifier = Modifier
                        .semantics { contentDescription = "购物车" }
                        .clickable(onClick = ShopDetailScreenShopDetailScreenClosure2x1x2(coroutineScope, showStatus, state)),
                    content = `ComposableSingletons$ShopDetailScreenKt`.cartIcon
                )
                // Takes up the remaining width so the checkout button sits at the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Checkout gets the shop id, the actions and the cart list.
                Button(
                    onClick = ShopDetailScreenShopDetailScreenClosure2x1x3x3(shopId, actions, itemCartList),
                    shape = CircleShape,
                    content = `ComposableSingletons$ShopDetailScreenKt`.checkoutButtonText
                )
            }
        }
    }
}
