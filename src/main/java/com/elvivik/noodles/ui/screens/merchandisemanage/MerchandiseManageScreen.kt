/*
 * Lays out a merchandise management page inside a bottom-sheet scaffold: a toolbar row, a
 * fixed-width category list on the left and a pull-to-refresh product list on the right. Category
 * data comes from MerchandiseManageViewModel as state and product data as a paging flow, while
 * UploadViewModel is handed only to the sheet content. A few remembered states (the add flag, the
 * category status and the category being edited) are created here and passed to both the buttons
 * and the sheet content, so they all share one copy. The sheet has zero peek height, so nothing of
 * it shows while it is collapsed.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.ShopItemCategoryComponent
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

/**
 * 商品管理：左边是商品分类，右边是所选分类的商品；分类在底部弹出页里创建和编辑
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MerchandiseManageScreen(
    actions: MainActions,
    viewModel: MerchandiseManageViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // Both calls sit in the composable body, so they run again on every recomposition, not only
    // when the screen first appears.
    viewModel.setActions(actions)
    viewModel.start()
    // The cast throws ClassCastException unless the screen is hosted by an AppCompatActivity; the
    // result is only passed on to the sheet content.
    val context = LocalContext.current as AppCompatActivity
    // remember keeps the same state holder across recompositions; reading categories.value further
    // down is what redraws the category list when it changes.
    val categories = remember { viewModel.shopItemCategoryList }
    //获取分页数据
    val items = viewModel.pagingList.value?.collectAsLazyPagingItems()
    val refreshing = remember { viewModel.refreshing }
    // Pulling down calls viewModel.refresh(), and the indicator shows for as long as
    // refreshing.value is true.
    val pullRefreshState = rememberPullRefreshState(refreshing.value, { viewModel.refresh() })
    val sheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    // Starts as true and is shared by the sheet content and the toolbar and edit buttons, so a
    // change made by one is seen by the others.
    val isAddCategory = remember { mutableStateOf(true) }
    // Status of the category shown in the sheet, starting at "上架".
    val categoryStatus = remember { mutableStateOf("上架") }
    // Starts as a default-constructed entity; the edit button handler and the sheet content
    // receive this same holder.
    val addOrEditCategory = remember { mutableStateOf(ShopItemCategoryEntity()) }
    val scope = rememberCoroutineScope()
    // 从新增/编辑商品回来时重新读取商品
    LaunchedEffect(Unit) { viewModel.refresh() }
    BottomSheetScaffold(
        sheetContent = {
            MerchandiseManageScreenMerchandiseManageScreenClosure1x1x1(
                scope, sheetScaffoldState, addOrEditCategory, categoryStatus, context, uploadViewModel, isAddCategory, viewModel
            )()
        },
        scaffoldState = sheetScaffoldState,
        topBar = {
            AppBar(title = "商品管理", onLeftClick = MerchandiseManageScreenMerchandiseManageScreenClosure2x1(actions))
        },
        sheetPeekHeight = 0.dp,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The handler gets isAddCategory, scope and sheetScaffoldState, the same
                    // instances the sheet content holds.
                    TextButton(onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x1x1(isAddCategory, scope, sheetScaffoldState)) {
                        ComposableSingletonsMerchandiseManageScreenKtClosure(this)
                    }
                    // With no paging flow yet the text reads 共有0个商品; after that the number follows
                    // items.itemCount as pages load.
                    Text(text = "共有${items?.itemCount ?: 0}个商品", color = text_color, fontSize = 14.sp)
                    TextButton(onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x1x2(actions)) {
                        ComposableSingletonsMerchandiseManageScreenKtClosure2(this)
                    }
                }
                //左边是商品分类，右边的LazyList显示商品的详情
                Row(modifier = Modifier.fillMaxSize()) {
                    // Fixed 80dp column; categories.value is read here, so a new list recomposes
                    // this component, and the third argument is a handler built from viewModel.
                    ShopItemCategoryComponent(
                        Modifier
                            .width(80.dp)
                            .fillMaxHeight(),
                        categories.value,
                        MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x1(viewModel)
                    )
                    // weight(1f) gives this column all the width left after the 80dp category
                    // list.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            TextButton(
                                onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x1x1(
                                    viewModel, isAddCategory, scope, addOrEditCategory, sheetScaffoldState
                                )
                            ) {
                                ComposableSingletonsMerchandiseManageScreenKtClosure3(this)
                            }
                            TextButton(onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x1x2(viewModel)) {
                                ComposableSingletonsMerchandiseManageScreenKt.deleteCategoryButtonText(this)
                            }
                        }
                        Divider()
                        // weight(1f) lets the list area take the height left under the button row
                        // and Divider, and pullRefresh attaches the drag gesture to the whole box.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .pullRefresh(pullRefreshState)
                        ) {
                            // items may be null here; the content closure receives it together
                            // with viewModel and actions.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                content = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1(items, viewModel, actions)
                            )
                            // Declared after the LazyColumn, so the Box draws it on top, pinned at
                            // the top center.
                            PullRefreshIndicator(
                                refreshing.value,
                                pullRefreshState,
                                Modifier.align(Alignment.TopCenter)
                            )
                        }
                    }
                }
            }
        }
    )
}
