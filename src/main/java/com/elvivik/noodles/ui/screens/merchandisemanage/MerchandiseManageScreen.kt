package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FormatListBulleted
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.elvivik.noodles.model.CategoryStatus
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.CardCompose
import com.elvivik.noodles.ui.components.CommAnimationSlide
import com.elvivik.noodles.ui.components.ShopItemCategoryComponent
import com.elvivik.noodles.ui.theme.icon_add
import com.elvivik.noodles.ui.theme.icon_cloud
import com.elvivik.noodles.ui.theme.icon_edit
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white_100
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun MerchandiseManageScreen(
    actions: MainActions,
    viewModel: MerchandiseManageViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    viewModel.setActions(actions)
    viewModel.start()
    val context = LocalContext.current as AppCompatActivity
    val categories = remember { viewModel.shopItemCategoryList }
    //获取分页数据
    val items = viewModel.pagingList.value?.collectAsLazyPagingItems()
    val refreshing = remember { viewModel.refreshing }
    val pullRefreshState = rememberPullRefreshState(refreshing.value, { viewModel.refresh() })
    val sheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    // not remembered: recreated with true on every recomposition
    val operationIsAdd = mutableStateOf(true)
    val addOrEditCategory = remember { mutableStateOf(ShopItemCategoryEntity()) }
    val scope = rememberCoroutineScope()
    BottomSheetScaffold(
        sheetContent = {
            //根据分类的状态判断显示上架还是下架
            val operateString = remember {
                val status = addOrEditCategory.value.status
                mutableStateOf(
                    if (status.isNullOrZero()) {
                        "上架"
                    } else {
                        if (status == 2) {
                            "上架"
                        } else {
                            "下架"
                        }
                    }
                )
            }
            /**
             * 显示底部弹出页
             */
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Card(
                    modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(
                        topStart = 18.dp, topEnd = 18.dp
                    )
                ) {
                    /**
                     * 显示更多操作的列表
                     */
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(15.dp)
                                    .clickable {
                                        scope.launch {
                                            sheetScaffoldState.bottomSheetState.collapse()
                                        }
                                        viewModel.setAddCategoryButton(true)
                                    },
                                imageVector = Icons.Filled.Close,
                                contentDescription = "关闭"
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = operateString.value,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                color = Color.Unspecified,
                                overflow = TextOverflow.Ellipsis,
                                fontSize = 16.sp,
                            )
                        }
                        Divider(color = Color.LightGray, thickness = 1.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CardCompose(
                                text = operateString.value,
                                icon = icon_cloud,
                                foregroundTint = Color.Unspecified,
                                backgroundTint = white_100,
                                backgroundShape = CircleShape,
                                elevation = 5.dp,
                                width = 30.dp,
                                enabled = true,
                                itemSpace = 10.dp
                            ) {
                                if (addOrEditCategory.value.id.isNullOrZero()) {
                                    viewModel.shopShopItemCategory(
                                        addOrEditCategory.value.id ?: 0,
                                        "上架"
                                    )
                                } else {
                                    viewModel.shopShopItemCategory(
                                        addOrEditCategory.value.id ?: 0,
                                        if (addOrEditCategory.value.status == 2) "上架" else "下架"
                                    )
                                }
                                viewModel.setAddCategoryButton(true)
                                scope.launch {
                                    sheetScaffoldState.bottomSheetState.collapse()
                                }
                            }
                            Spacer(modifier = Modifier.width(20.dp))
                            CardCompose(
                                text = "编辑",
                                icon = icon_edit,
                                foregroundTint = Color.Unspecified,
                                backgroundTint = white_100,
                                backgroundShape = CircleShape,
                                elevation = 5.dp,
                                width = 30.dp,
                                enabled = true,
                                itemSpace = 10.dp
                            ) {
                                viewModel.setAddCategoryButton(false)
                                if (!addOrEditCategory.value.id.isNullOrZero()) {
                                    operationIsAdd.value = false
                                }
                                scope.launch {
                                    sheetScaffoldState.bottomSheetState.collapse()
                                }
                            }
                            Spacer(modifier = Modifier.width(20.dp))
                            CardCompose(
                                text = "添加",
                                icon = icon_add,
                                foregroundTint = Color.Unspecified,
                                backgroundTint = white_100,
                                backgroundShape = CircleShape,
                                elevation = 5.dp,
                                width = 30.dp,
                                enabled = true,
                                itemSpace = 10.dp
                            ) {
                                viewModel.setAddCategoryButton(false)
                                operationIsAdd.value = true
                                scope.launch {
                                    sheetScaffoldState.bottomSheetState.collapse()
                                }
                            }
                        }

                    }
                }
            }
        },
        scaffoldState = sheetScaffoldState,
        topBar = {
            AppBar("商品管理") { actions.upPress() }
        },
        sheetBackgroundColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        sheetPeekHeight = 0.dp,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = {
                        operationIsAdd.value = true
                        scope.launch {
                            sheetScaffoldState.bottomSheetState.expand()
                        }

                    }, modifier = Modifier.weight(1f)) {
                        Icon(
                            imageVector = Icons.Filled.FormatListBulleted,
                            contentDescription = "分类规格"
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = "分类规格", maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    Text(
                        text = "共有${items?.itemCount ?: 0}个商品",
                        modifier = Modifier
                            .weight(1f)
                            .clip(CircleShape)
                            .background(yellow_700)
                            .padding(5.dp),
                        color = text_color,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    TextButton(onClick = { actions.toReducePrice() }, modifier = Modifier.weight(1f)) {
                        Icon(
                            imageVector = Icons.Filled.Sell,
                            contentDescription = "分类规格"
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = "分类规格", maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }

                }
                //左边是商品分类，右边的LazyList显示商品的详情
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ShopItemCategoryComponent(
                        Modifier
                            .width(80.dp)
                            .fillMaxHeight(),
                        categories.value
                    ) {
                        viewModel.setCategory(it)
                        viewModel.refresh()
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(20.dp, 10.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Button(onClick = {
                                operationIsAdd.value = true
                                addOrEditCategory.value = ShopItemCategoryEntity()
                                //显示底部的操作页面
                                scope.launch {
                                    sheetScaffoldState.bottomSheetState.expand()
                                }

                            }) {
                                Icon(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = "添加商品",
                                    tint = Color.White
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = "添加商品",
                                    color = Color.White,
                                    maxLines = 1,
                                    textAlign = TextAlign.Center
                                )

                            }
                            Spacer(modifier = Modifier.width(20.dp))
                            Button(onClick = {
                                if (viewModel.showAddButton) {
                                    viewModel.setCurrentItemId(id = 0)
                                    viewModel.dowmLoadGoods()
                                } else {
                                    viewModel.offLoadItems()
                                }
                            }) {
                                Icon(
                                    imageVector = Icons.Filled.Download,
                                    contentDescription = "添加下载",
                                    tint = Color.White
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = "下载商品",
                                    color = Color.White,
                                    maxLines = 1,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        Divider()
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .zIndex(-1f)
                                .pullRefresh(pullRefreshState)
                        ) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                items(items!!, { item: ShopItemEntity ->
                                    item.id ?: System.identityHashCode(item)
                                }) { shopItem ->

                                    CommAnimationSlide(shopItem?.status == CategoryStatus.PENDING_PUT.ordinal) {
                                        if (shopItem != null) {
                                            MerchandiseItem(
                                                itemEntity = shopItem,
                                                delClick = {
                                                    viewModel.showDialog()
                                                    viewModel.setDeleteItem(shopItem)
                                                },
                                                editClick = {
                                                    actions.gotoAddOrEditMerchandise(it.id ?: 0)
                                                },
                                                offLoadClick = {
                                                    //上架下架
                                                    viewModel.setshowDialog(shopItem.id)
                                                }
                                            )
                                        }
                                    }

                                }
                            }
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
