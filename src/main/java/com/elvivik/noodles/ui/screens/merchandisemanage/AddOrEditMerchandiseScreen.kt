/*
 * Builds the screen for creating or editing a shop item: a scrolling form for name, category,
 * specs, tags, description, listing status and picture, over a bottom sheet that can show one of
 * three editors. Every form field reads and writes one remembered MutableState<ShopItemEntity>
 * taken from the view model, and each edit replaces the value with a copy so readers of the state
 * recompose. tagClick shows how the sheet opens: it first sets showDialogStatus to pick the
 * sheet's content, then expands the sheet in a coroutine, because expanding suspends.
 * typeSheetCard is the spec editor shown when the sheet is in mode 1 with typeStatus 1, and
 * connectStr pairs every string of one list with every string of another.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.ChipVerticalGrid
import com.elvivik.noodles.ui.components.EditText
import com.elvivik.noodles.ui.components.RowRadioGroup
import com.elvivik.noodles.utils.isNullOrZero
import com.elvivik.noodles.viewmodel.UploadViewModel
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.screens.pickImage
import com.elvivik.noodles.ui.theme.text_bg
import com.elvivik.noodles.ui.theme.text_color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The id selects the title: 0 shows the "new item" title and any other value the "edit item"
 * title. The view model and the upload view model come from Hilt unless a caller passes its own.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddOrEditMerchandiseScreen(
    id: Int,
    actions: MainActions,
    viewModel: AddOrEditMerchandiseViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {
    // These three calls sit in the composable body, so they run on every recomposition of the
    // screen, not only the first. start is called after both setters, so anything it does can
    // already see the actions and the item id.
    viewModel.setActions(actions)
    viewModel.setItemId(id)
    viewModel.start()
    // The cast throws ClassCastException unless the screen is hosted by an AppCompatActivity.
    // imageClick needs that activity to launch the image picker.
    val activity = LocalContext.current as AppCompatActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the same state object across recompositions. Because the form writes through
    // shopItem.value, the view model's shopItemEntity holder sees every edit, including the one
    // the save button reads.
    val shopItem = remember { viewModel.shopItemEntity }
    val shopItemCategoryList = remember {viewModel.shopItemCategoryList}
    val shopItemTagList = remember{ viewModel.shopItemTagList }
    // The sheet starts collapsed and sheetPeekHeight is 0, so no part of it shows until a click
    // expands it.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    val coroutineScope = rememberCoroutineScope()
    // 1: type/category sheet, 2: sku sheet, 3: tag sheet
    val showDialogStatus = remember {
        mutableStateOf(1)
    }
    // Inside sheet mode 1, the value 1 shows typeSheetCard and any other value shows the second
    // card. typeSheetCard and the lambda built for the spec row both receive this state.
    val typeStatus = remember {
        mutableStateOf(1)
    }
    // The disabled onSurface colour is a translucent tint. It fills the sheet area around the
    // rounded cards.
    val disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    BottomSheetScaffold(
       sheetContent = {
           when(showDialogStatus.value){
               // The spec editor takes two steps on one sheet, and typeStatus chooses which step
               // is drawn.
               1->{
                   if (typeStatus.value == 1) {
                       Column {
                           Card(shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp), content = {
                               typeSheetCard(shopItem, typeStatus, coroutineScope, sheetState)
                           })
                       }
                   } else {

                       // Second spec step. The closure factory is called with the shared scope,
                       // sheet state and item, and the lambda it returns is invoked right away
                       // inside the Card.
                       Column {
                           Card(shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp), content = {
                               AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x2x1(coroutineScope, sheetState, shopItem)()
                           })
                       }
                   }
               }
               // The full-size Column with a weight(1f) spacer pushes the card to the bottom edge
               // of the sheet. The other branches wrap their content height instead.
               2->{
                   Column(
                       modifier = Modifier.fillMaxSize()
                   ) {
                       Spacer(modifier = Modifier.weight(1f))
                       Card(
                           modifier = Modifier
                               .fillMaxWidth(),
                           shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp),
                           content = {
                               AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x3x1(shopItem, coroutineScope, sheetState, shopItemTagList)()
                           })
                   }
               }
               // Tag editor, opened by tagClick. It is the only sheet content that receives the
               // view model itself, along with the tag list.
               3->{
                   Column{
                       Card(shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp), content = {
                           AddOrEditMerchandiseBottomSheetContent()(coroutineScope, sheetState, shopItemTagList, viewModel)
                       })
                   }
               }
           }

       },
        scaffoldState = sheetState,
        topBar = {
            AppBar(title = if(id==0)"新增商品" else "编辑商品", onLeftClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure2x1(actions))
        },
        sheetBackgroundColor = disabledContentColor,
        sheetPeekHeight = 0.dp,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Form body: each row is a label followed by its input, separated by dividers, and
                // the whole column scrolls vertically.
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品名称",
                        modifier = Modifier.padding(end = 50.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    // A null name shows as an empty field, so the placeholder appears. Edits go
                    // through a closure that is given shopItem.
                    EditText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 15.dp),
                        value = shopItem.value.name ?: "",
                        placeholder = "请输入商品名称",
                        onValueChange = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x1x1x1(shopItem)
                    )
                }
                Divider()
                // This is local to the form and starts closed. It is created inside the content
                // lambda, so it lives as long as this part of the composition does.
                val expanded = remember { mutableStateOf(false) }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品分类",
                        modifier = Modifier.padding(end = 35.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    // The box reports open and close requests through the closure built from
                    // expanded. Its content lambda is produced from the same expanded state plus
                    // the item and category list, and is called with the box scope.
                    ExposedDropdownMenuBox(
                        expanded = expanded.value,
                        modifier = Modifier.weight(1f),
                        onExpandedChange = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x1x1(expanded),
                        content = {
                            AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x2x2(expanded, shopItem, shopItemCategoryList)(this)
                        })
                }
                Divider()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品规格",
                        modifier = Modifier.padding(end = 50.dp),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    // The whole row is the click target. The closure receives the scope, both
                    // sheet-mode states and the sheet state, and the spec sheet is opened from it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x3x1(coroutineScope, showDialogStatus, typeStatus, sheetState)()
                            }
                            .padding(vertical = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "设置商品规格",
                            color = com.elvivik.noodles.ui.theme.title_color,
                            fontSize = 14.sp
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = ""
                        )
                    }
                }
                // Renders one summary card for each SKU already on the item. A null skuList
                // renders nothing between the spec row and the divider.
                shopItem.value.skuList?.forEach {
                    // Padding comes before background, so the shaded area is inset 10dp sideways
                    // and 8dp vertically inside the full-width box. That gap spaces the cards
                    // apart.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(3.dp))
                            .padding(horizontal = 10.dp, vertical = 8.dp)
                            .background(com.elvivik.noodles.ui.theme.text_bg),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp, horizontal = 18.dp)
                        ) {
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = "规格组合",
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                                Spacer(modifier = Modifier.width(26.dp))
                                // A SKU without a name shows an empty value next to its label.
                                Text(
                                    text = it.name ?: "",
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = "价       格",
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                                Spacer(modifier = Modifier.width(26.dp))
                                // A missing price is shown as "￥0.0" instead of leaving the line
                                // blank.
                                Text(
                                    text = "￥"+(it.salePrice ?: 0.0),
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = "库存数量",
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                                Spacer(modifier = Modifier.width(26.dp))
                                // A missing stock count is shown as 0.
                                Text(
                                    text = (it.stock ?: 0).toString(),
                                    color = com.elvivik.noodles.ui.theme.text_color,
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
                Divider()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品标签",
                        modifier = Modifier.padding(
                            end = 50.dp,
                            top = 15.dp,
                            bottom = 15.dp
                        ),
                        color = Color(0xFF0A0A0A),
                        fontSize = 14.sp
                    )
                    // Clicking the label area loads the supplier's tags and opens sheet mode 3.
                    // The plus button beside it builds its own handler from showDialogStatus and
                    // the sheet state.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                tagClick(viewModel,coroutineScope,showDialogStatus,sheetState)
                            }
                            .padding(vertical = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "设置商品标签",
                            color = com.elvivik.noodles.ui.theme.title_color,
                            fontSize = 14.sp
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = ""
                        )
                    }
                    IconButton(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x5x1x1(coroutineScope, showDialogStatus, sheetState), content = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "",
                            tint = com.elvivik.noodles.ui.theme.title_color
                        )
                    })
                }
                // The header is an empty, transparent 3sp text, so it takes a small amount of
                // space without showing anything. The chips come from the item's tagNameList.
                ChipVerticalGrid(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(7.dp),
                    spacing = 7.dp,
                    header = { Text(text = "", fontSize = 3.sp, color = Color.Transparent) },
                    content = {
                       chipContent(shopItem)
                    })
                Divider()
                Text(
                    text = "商品描述",
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = 15.dp,
                            bottom = 15.dp
                        ),
                    color = com.elvivik.noodles.ui.theme.text_color,
                    fontSize = 14.sp
                )
                // Multi-line input with a fixed height of 117dp. The text is replaced through
                // descriptionChangeHandler on every keystroke.
                EditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(117.dp)
                        .border(
                            1.dp,
                            com.elvivik.noodles.ui.theme.border_notice,
                            RoundedCornerShape(18.dp)
                        )
                        .padding(10.dp),
                    value = shopItem.value.description ?: "",
                    placeholder = "添加商品描述",
                    singleLine = false,
                    onValueChange = descriptionChangeHandler(shopItem)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品状态",
                        color = com.elvivik.noodles.ui.theme.text_color,
                        fontSize = 14.sp
                    )
                    // The options are matched by their display text, so the strings here must
                    // equal the ones statusSelectHandler compares against. The double negation
                    // reduces to status.isNullOrZero(): null or 0 selects "上架", 1 selects "上架",
                    // and 2 or any other value selects "下架". A new item therefore shows as listed.
                    RowRadioGroup(
                        modifier = Modifier.padding(start = 50.dp),
                        items = mutableListOf("上架", "下架"),
                        selected = if (!shopItem.value.status.isNullOrZero().not()) "上架" else (if(shopItem.value.status==1) "上架" else "下架"), onSelect = statusSelectHandler(shopItem)
                    )
                }
                Divider()
                Text(
                    text = "分类图片",
                    modifier = Modifier
                        .padding(vertical = 15.dp),
                    color = com.elvivik.noodles.ui.theme.text_color,
                    fontSize = 14.sp
                )
                // Tapping anywhere in the 120dp square starts the pick-and-upload flow. On success
                // it stores the uploaded result as both image and imageList.
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .clickable { imageClick(activity, uploadViewModel, shopItem) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder is drawn first, and in a Box later children paint over
                    // earlier ones. Once the AsyncImage below has a picture, it covers this one.
                    Image(
                        painter = painterResource(id = R.drawable.ic_select_photo),
                        contentDescription = "选择图片",
                        modifier = Modifier.size(120.dp)
                    )
                    // Only the first entry of imageList is shown. getOrNull avoids an exception
                    // when the list is empty and gives a null model instead.
                    AsyncImage(
                        model = shopItem.value.imageList?.getOrNull(0),
                        contentDescription = "",
                        modifier = Modifier.size(120.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
                // Saving is handled by a closure given the view model and the shared item state.
                // All edits made above are already in shopItem.value when it runs.
                Button(
                    onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure3x1x11(viewModel, shopItem),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    shape = CircleShape,
                    content = {
                        Icon(painter = painterResource(id = R.drawable.ic_save), contentDescription = "",tint = Color.White)
                        Text(text = "保存", fontSize = 13.sp, color = Color.White)
                    })
            }
        })
}

/**
 * Joins every string of [strings] with every string of [nextStrings], separated by ";".
 */
fun connectStr(strings: List<String>, nextStrings: List<String>): List<String> {
    // The result has strings.size × nextStrings.size entries, in the order of the outer list
    // first. For example, ["red","blue"] with ["S","M"] gives ["red;S","red;M","blue;S","blue;M"].
    // If either list is empty, the result is empty.
    val list = mutableListOf<String>()
    // Calling this again with the result and a third list extends each combination, for example
    // "red;S" with ["cotton"] gives "red;S;cotton".
    for (s in strings) {
        nextStrings.forEach {
            list.add(s + ";" + it)
        }
    }
    return list
}

/**
 * 多规格设置的第一步：规格名称和它的子规格，"下一步"组合出各个规格的价格与库存
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun typeSheetCard(
    shopItem: MutableState<ShopItemEntity>,
    typeStatus: MutableState<Int>,
    coroutineScope: CoroutineScope,
    sheetState: BottomSheetScaffoldState
) {
    // The Unit key makes this run once, each time the card enters the composition, and not on
    // recomposition. When the item has no specs it calls the same closure factory as the add-spec
    // button below, with the same argument.
    LaunchedEffect(Unit) {
        if (shopItem.value.specList.isNullOrEmpty()) AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x2x1(shopItem)()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty first child lets SpaceBetween place the title between it and the close
            // icon, instead of at the left edge.
            Box(Modifier)
            Text(text = "多规格设置", color = text_color, fontSize = 16.sp)
            // The close icon's handler is given only the scope and the sheet state, so it cannot
            // change showDialogStatus or typeStatus.
            Image(
                painter = painterResource(R.drawable.ic_multiply),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x1x1(coroutineScope, sheetState))
                    .padding(16.dp)
            )
        }
        // Long spec lists scroll inside a region capped at 400dp, so the next-step button stays
        // visible below them.
        Column(modifier = Modifier.heightIn(max = 400.dp).verticalScroll(rememberScrollState())) {
            // Each spec's index is captured in its handlers, so a remove or rename targets that
            // position in specList at the time of the click. A null specList draws only the add
            // button.
            shopItem.value.specList?.forEachIndexed { index, spec ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x1x1x1(index, shopItem)) {
                        ComposableSingletonsAddOrEditMerchandiseScreenKtClosure.content(this)
                    }
                    EditText(
                        modifier = Modifier.weight(1f),
                        value = spec.name ?: "",
                        placeholder = "请填写规格名称",
                        onValueChange = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x1x2x1(index, shopItem)
                    )
                }
                // Sub-values sit indented under their spec. Their handlers capture both the spec
                // index and the sub-value index to find the entry to change.
                spec.valList?.forEachIndexed { subIndex, value ->
                    Row(modifier = Modifier.padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x2x1x1x1(subIndex, index, shopItem)) {
                            ComposableSingletonsAddOrEditMerchandiseScreenKt.removeSubSpecButtonContent(this)
                        }
                        EditText(
                            modifier = Modifier.weight(1f),
                            value = value,
                            placeholder = "请填写子规格名称",
                            onValueChange = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x2x1x2x1(index, subIndex, shopItem)
                        )
                    }
                }
                // Each spec ends with its own add button, built from the item state and that
                // spec's index.
                TextButton(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x1x1x3x1(shopItem, index)) {
                    ComposableSingletonsAddOrEditMerchandiseScreenKt.addSubSpecButtonContent(this)
                }
                Divider()
            }
            TextButton(onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x2x2x1(shopItem)) {
                ComposableSingletonsAddOrEditMerchandiseScreenKt.addSpecButtonContent(this)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The next-step handler gets the item state and typeStatus. It does not get sheetState, so
        // the sheet stays open while its content changes.
        Button(
            onClick = AddOrEditMerchandiseScreenAddOrEditMerchandiseScreenClosure1x1x1x1x3x1(shopItem, typeStatus),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 60.dp, end = 60.dp, bottom = 20.dp),
            shape = CircleShape
        ) {
            ComposableSingletonsAddOrEditMerchandiseScreenKt.nextStepButtonText(this)
        }
    }
}

/** 设置商品标签：读取店铺的标签，打开编辑标签的底部弹出页 */
@OptIn(ExperimentalMaterialApi::class)
fun tagClick(
    viewModel: AddOrEditMerchandiseViewModel,
    coroutineScope: CoroutineScope,
    showDialogStatus: MutableState<Int>,
    sheetState: BottomSheetScaffoldState
) {
    // The tag list is requested before the sheet opens, so the tag editor can show it as soon as
    // it arrives.
    viewModel.getSupplierItemTagList()
    // Set before expanding, so the sheet already holds the tag editor when it slides up.
    showDialogStatus.value = 3
    // expand suspends while the sheet animates, so it runs in the screen's coroutine scope instead
    // of in the click callback.
    coroutineScope.launch { sheetState.bottomSheetState.expand() }
}

/** 商品已选的标签 */
@Composable
fun chipContent(shopItem: MutableState<ShopItemEntity>) {
    // A null or empty tagNameList produces no chips, which leaves only the invisible header in the
    // grid.
    shopItem.value.tagNameList?.forEach {
        Text(
            text = it,
            modifier = Modifier
                .clip(RoundedCornerShape(3.dp))
                .background(text_bg)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = text_color,
            fontSize = 13.sp
        )
    }
}

/**
 * Assigning a new copy is what notifies readers of the state. Changing a field inside the current
 * entity would not pass through the MutableState setter.
 */
fun descriptionChangeHandler(shopItem: MutableState<ShopItemEntity>): (String) -> Unit = {
    shopItem.value = shopItem.value.copy(description = it)
}

/**
 * "上架" maps to 1, and every other string, including "下架", maps to 2. The radio group's selected
 * expression reads these same values back.
 */
fun statusSelectHandler(shopItem: MutableState<ShopItemEntity>): (String) -> Unit = {
    shopItem.value = shopItem.value.copy(status = if (it == "上架") 1 else 2)
}

/** 选一张商品图片，上传后存进商品 */
fun imageClick(activity: AppCompatActivity, uploadViewModel: UploadViewModel, shopItem: MutableState<ShopItemEntity>) =
    pickImage(activity, uploadViewModel) { shopItem.value = shopItem.value.copy(image = it, imageList = listOf(it)) }
