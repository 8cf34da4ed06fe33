/*
 * Renders the detail page for one merchandise item inside a bottom-sheet scaffold. Each
 * composition reads the shop and item State objects from two Hilt view models. When isNullOrZero
 * reports an entity's id, the screen asks that view model to load data, and it picks the platform
 * item request when shopId is 1. The body is a scrollable column with the image, price, name,
 * delivery and service rows, a shop card, a tab row and an optional embedded Android view, with a
 * fixed card below it. The coroutine scope, navigation actions, shopId and sheet state are passed
 * to separately defined closures that build click handlers and content.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.BuyDialogView
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_btn_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel
import com.elvivik.noodles.viewmodel.ShopDetailViewModel

/**
 * shopId does two jobs: it selects which item request is made and it is passed to the navigation
 * closures; id is only used to load the item.
 */
@Composable
fun MerchandiseDetailScreen(
    shopId: Int, id: Int,
    actions: MainActions,
    shopDetailViewModel: ShopDetailViewModel = hiltViewModel(),
    viewModel: MerchandiseDetailViewModel = hiltViewModel()
) {
    // This scope is tied to this composition and is cancelled when the screen leaves it. It is
    // shared by the sheet handler and the bottom card closure.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the State object itself rather than its value. The same State can then be
    // handed to the shop card closure, while the by delegate below subscribes this composable to
    // its changes.
    val shopDetailState = remember { shopDetailViewModel.shopDetailEntity }
    val shopDetailEntity by shopDetailState
    // The check runs directly in the composable body, not in an effect. So getShopInfo is called
    // on every composition pass until the loaded entity's id stops counting as null or zero.
    if (shopDetailEntity.id.isNullOrZero()) {
        shopDetailViewModel.getShopInfo(shopId)
    }
    val shopItemState = remember {
        viewModel.shopItemDetail
    }
    val shopItemDetail by shopItemState
    if (shopItemDetail.id.isNullOrZero()) {
        // For example, shopId 1 with id 42 calls getPlatformShopItemDetail(42), while shopId 7
        // calls getShopItemDetail(42). Like the shop request, this is re-evaluated on every
        // recomposition until the item id is set.
        if (shopId == 1) {
            viewModel.getPlatformShopItemDetail(id)
        } else {
            viewModel.getShopItemDetail(id)
        }
    }
    // The sheet starts collapsed. With sheetPeekHeight 0.dp below, a collapsed sheet takes no
    // visible height.
    val bottomState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(
            BottomSheetValue.Collapsed
        ))
    // The sheet shows BuyDialogView for the current item. Its handler closure receives the scope,
    // shopId, actions and the same bottomState that controls this sheet.
    BottomSheetScaffold(sheetContent = {
        BuyDialogView(
            shopItemDetail,
            MerchandiseDetailScreenMerchandiseDetailScreenClosure1x1(coroutineScope, shopId, actions, bottomState)
        )
    },
        sheetBackgroundColor = MaterialTheme.colors.onSurface.copy(
            ContentAlpha.disabled
        ),
        sheetPeekHeight = 0.dp, scaffoldState = bottomState) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this scrolling column only the height left after the bottom card is
            // measured, so the card stays at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {

                    // getOrNull(0) yields null when imageList is null or empty instead of
                    // throwing. The image is a full-width square, cropped to fit.
                    AsyncImage(
                        model = shopItemDetail.imageList?.getOrNull(
                            0
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        contentScale = ContentScale.Crop,
                    )
                    // This is drawn after the image in the same Box, so it sits over the image's
                    // top-left corner. Its click handler is built from actions.
                    Image(painter = painterResource(
                        id = R.drawable.ic_back_yellow
                    ), contentDescription = "", modifier = Modifier
                        .size(50.dp)
                        .clickable(onClick = MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x1x1(actions)),
                        contentScale = ContentScale.Inside)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(yellow_700)
                        .padding(start = 27.dp, top = 7.dp, end = 27.dp, bottom = 5.dp)
                ) {
                    // The price and sold count are converted with toString and appended to fixed
                    // prefixes.
                    Text(
                        text = "￥" + shopItemDetail.salePrice.toString(),
                        fontSize = 25.sp,
                        color = price_color
                    )
                    Text(
                        text = "已售" + shopItemDetail.saledCount.toString(),
                        fontSize = 14.sp,
                        color = text_btn_color
                    )
                }
                Text(
                    text = shopItemDetail.name ?: "",
                    modifier = Modifier.padding(15.dp),
                    color = text_color,
                    fontSize = 16.sp
                )
                Divider(modifier = Modifier.height(4.dp), color = bg_color)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, end = 20.dp, top = 8.dp)
                ) {
                    Text(text = "快递", color = title_color, fontSize = 12.sp)
                    Spacer(modifier = Modifier.width(26.dp))
                    // The city name is read through DataStoreUtils.getSyncData with key city_name
                    // during every composition of this row.
                    Text(
                        text = "至" + DataStoreUtils.getSyncData(
                            "city_name", ""
                        ) + " | 免运费",
                        color = title_color,
                        fontSize = 12.sp
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 13.dp, end = 20.dp, bottom = 8.dp)
                ) {
                    Text(text = "服务", color = title_color, fontSize = 12.sp)
                    Spacer(modifier = Modifier.width(26.dp))
                    Text(
                        text = shopDetailEntity.deliveryService.let {
                            // A null or empty deliveryService falls back to the fixed service
                            // text; otherwise the shop's own string is shown.
                            if (it.isNullOrEmpty()) {
                                "闪电退款  24小时发货"
                            } else {
                                it
                            }
                        },
                        color = title_color,
                        fontSize = 12.sp
                    )
                }
                Divider(modifier = Modifier.height(4.dp), color = bg_color)
                // The click handler is built from actions and shopId. The content closure receives
                // the State object rather than a snapshot, so it reads the current shop entity.
                Card(
                    modifier = Modifier.clickable(
                        onClick = MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x5(actions, shopId)
                    ),
                    backgroundColor = white,
                    content = { MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x6(shopDetailState)() }
                )
                Divider(modifier = Modifier.height(4.dp), color = bg_color)
                // The current density is read here and passed to the tab builder along with the
                // width list.
                val density = LocalDensity.current
                // This is a remembered observable list of two Dp entries, each starting at 30.dp.
                // Both the indicator and the tab builder receive it, so changes to an entry
                // recompose whatever reads it.
                val tabWidths = remember {
                    val tabWidthStateList = mutableStateListOf<Dp>()
                    repeat(2) {
                        tabWidthStateList.add(30.dp)
                    }
                    tabWidthStateList
                }
                // selectedTabIndex is fixed at 0, and the empty divider lambda replaces TabRow's
                // default divider. The tabs closure also receives the enclosing column's scope.
                TabRow(
                    selectedTabIndex = 0,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = white,
                    contentColor = yellow_700,
                    indicator = { MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x7(tabWidths)(it) },
                    divider = {

                    },
                    tabs = { MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x8(this, tabWidths, density)() }
                )
                // The embedded view is only added while the loaded description is non-null and
                // non-empty.
                if (!shopItemDetail.description.isNullOrEmpty()) {
                    // The factory is remembered with shopItemState as its key, so it stays the
                    // same lambda across recompositions. AndroidView invokes it only when creating
                    // the view, and no update callback is given here.
                    val factoryCallBack = remember(shopItemState) {
                        MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x9x1(shopItemState)
                    }
                    AndroidView(
                        factory = factoryCallBack,
                    )
                }

            }
            // This card is declared after the weighted column, so it keeps its own height with
            // rounded top corners. Its content closure receives actions, the item State, shopId,
            // the scope and bottomState.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp),
                elevation = 10.dp,
                content = { MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2(
                    actions, shopItemState, shopId, coroutineScope, bottomState
                )() }
            )


        }
    }
}
