/*
 * Builds the home tab as one composable: a yellow top bar with a search pill and a city selector,
 * then a scrolling column with the ad banner, four quick-entry buttons, a news row, three service
 * tiles and a two-column grid of brands. Ad and brand lists are MainViewModel state objects and
 * are requested whenever they are found empty during composition. The city label starts from the
 * DataStoreUtils key city_name. While that key is empty, the screen offers a one-time dialog,
 * launches a location-permission request, and once permission is granted asks the view model to
 * locate, writing the result into the label. Every tap either navigates through MainActions or
 * asks the view model to switch pages.
 */
package com.elvivik.noodles.ui.screens.fragment

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.Banner
import com.elvivik.noodles.ui.components.InvestBrandListView
import com.elvivik.noodles.ui.components.StaggeredVerticalGrid
import com.elvivik.noodles.ui.components.floorMod
import com.elvivik.noodles.ui.components.indicator.Indicator
import com.elvivik.noodles.ui.components.indicator.IndicatorMode
import com.elvivik.noodles.ui.components.rememberBannerState
import com.elvivik.noodles.ui.theme.Menu_text_color
import com.elvivik.noodles.ui.theme.Text_color
import com.elvivik.noodles.ui.theme.Title_color
import com.elvivik.noodles.ui.theme.Yellow_700
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.viewmodel.GeoLocationViewModel
import com.elvivik.noodles.viewmodel.MainViewModel
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.elvivik.noodles.R

/**
 * 首页
 */
@Composable
fun MainPageFragment(
    actions: MainActions,
    viewModel: MainViewModel,
    geoLocationViewModel: GeoLocationViewModel = hiltViewModel()

) {

    // The cast throws ClassCastException when this composable is hosted by anything other than an
    // AppCompatActivity. The activity is needed further down to initialise the city picker on each
    // tap.
    val activity = LocalContext.current as AppCompatActivity
    // remember keeps the view model's state objects themselves, not copies of their values.
    // Reading .value below therefore subscribes this composable, and it recomposes whenever the
    // view model replaces a list.
    val adList = remember { viewModel.adList }
    val investBrandList = remember { viewModel.investBrandList }
    // Both loads sit in the composition body, not in an effect. They run again on every
    // recomposition in which a list is still empty, for example while a request is in flight, and
    // stop once the view model stores a non-empty list.
    if (adList.value.size == 0) {
        viewModel.loadAdList()
    }
    if (investBrandList.value.size == 0) {
        viewModel.loadInvestBrandList()
    }
    //位置
    val cityName = remember { mutableStateOf(DataStoreUtils.getSyncData("city_name", "定位")) }
    // 只弹一次定位提示的标记
    val isComposeReady = remember { mutableStateOf(false) }
    // 控制弹框展示
    val showDialog = remember { mutableStateOf(false) }
    // 如果没有保存过城市
    if (!isComposeReady.value && DataStoreUtils.getSyncData("city_name", "").length == 0) {
        // isComposeReady is remembered, so this block fires only on the first composition that
        // finds no saved city. Setting it here stops later recompositions from reopening the
        // dialog after the user has closed it. The flag lives as long as this composition, so if
        // the composable leaves and re-enters composition with still no city, the dialog is
        // offered again.
        isComposeReady.value = true
        showDialog.value = true
    }
    // 用于控制权限状态的状态变量
    val permissionsGranted = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    // 已授权且尚无城市时进行定位
    if (permissionsGranted.allPermissionsGranted && DataStoreUtils.getSyncData("city_name", "").length == 0) {
        // The view model is asked to locate based on state, not on the permission callback. On
        // every recomposition where both permissions are granted and city_name is still empty,
        // initLocation runs again. Its callback stores whatever string it receives into cityName,
        // which the top-bar label reads.
        viewModel.initLocation({
            cityName.value = it
        })
    }
    // Three conditions must all hold: the remembered showDialog flag, an empty city_name, and a
    // false disable_location flag in DataStoreUtils. A city saved by any path therefore hides the
    // dialog on the next recomposition, even if showDialog is still true.
    if (showDialog.value && DataStoreUtils.getSyncData("city_name", "").length == 0 && !DataStoreUtils.getSyncData(
            "disable_location", false)) {
        // Tapping outside only clears showDialog, and isComposeReady stays true, so the dialog is
        // not offered again in this composition. The confirm button hides the dialog before
        // launching the system request. The grant then shows up as
        // permissionsGranted.allPermissionsGranted, which the check above turns into a location
        // request.
        AlertDialog(onDismissRequest = { showDialog.value = false }, confirmButton = {
            // 确认按钮-允许定位
            TextButton(onClick = {
                // 弹窗消失
                showDialog.value = false
                permissionsGranted.launchMultiplePermissionRequest()
            }) {
                Text(text = "允许定位")
            }
        }, dismissButton = {
            // 取消按钮-暂不开启
            androidx.compose.material.TextButton(onClick = MainPageFragmentMainPageFragmentClosure4x1x1(showDialog)) {
                // The cancel handler is given only showDialog, not the permission state.
                Text(text = "暂不开启")
            }
        }, text = {
            Text(text = "请同意定位权限已获取地理位置")
        })
    }

    // 弹框结束============================
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFF5F5F5)),
    ) {
        // In the top bar, the search pill takes all the width left over through weight(1f). The
        // city selector keeps its natural width on the right, after a 12 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Yellow_700)
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.5f))
                    .clickable {
                        // Tapping the pill opens shop detail with id 1, the same target as the
                        // 联名出品 entry further down.
                        actions.gotoShopDetail(1)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = ""
                )
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.padding(
                        start = 10.dp
                    )
                )
                Text(
                    text = "中面为生鲜面而生", color = Title_color, fontSize = 16.sp
                )
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(12.dp))
            Row(
                modifier = Modifier.clickable {
                    //选择城市
                    val cityPicker = JDCityPicker()
                    // A new picker is created on every tap and initialised with the host activity.
                    // Its config and listener are attached before showCityPicker is called. The
                    // listener is handed geoLocationViewModel and the cityName state, so the label
                    // can follow the chosen city.
                    cityPicker.init(activity)
                    val cityConfig = JDCityConfig.Builder().build()
                    // The show type is set on the config object after build() and before the
                    // object is passed to setConfig.
                    cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                    cityPicker.setConfig(cityConfig)
                    cityPicker.setOnCityItemClickListener(MainPageFragmentMainPageFragmentClosure5x1x3x1(geoLocationViewModel, cityName))
                    cityPicker.showCityPicker()
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(R.drawable.ic_location_black), contentDescription = "")
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.width(5.dp)
                )
                // Shows the remembered cityName. It starts as the saved city, or as the 定位 default
                // when city_name is missing, and changes only when the location callback or the
                // picker listener writes to it.
                Text(text = cityName.value, color = Text_color, fontSize = 14.sp)
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier.width(5.dp)
                )
                Icon(painter = painterResource(R.drawable.ic_arrow_down_black), contentDescription = "")
            }
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            // The two inner boxes overlap because Box stacks its children. A 115 dp yellow strip
            // is drawn first and the 160 dp banner box goes on top of it, aligned to the bottom.
            // The banner's upper part therefore sits on yellow and its lowest 160 − 115 = 45 dp
            // sit on the grey page background.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .height(115.dp)
                        .background(Yellow_700)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .height(160.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter
                ) {

                    // The banner and indicator appear only once the ad list has at least one
                    // entry. With zero ads, the 160 dp area shows only the yellow strip, and no
                    // wrap by an ad count of zero is ever computed.
                    if (adList.value.size > 0) {
                        // Because the banner state is created inside this if, it appears when ads
                        // first arrive and is discarded if the list becomes empty again.
                        val state = rememberBannerState()
                        // Each page uses the ad's linkUrl as the image model and crops it into 10
                        // dp rounded corners. Its click handler is built from adList, that page
                        // index and actions.
                        Banner(
                            Modifier.matchParentSize(),
                            count = adList.value.size,
                            true,
                            true,
                            PaddingValues(horizontal = 24.dp),
                            24.dp,
                            state = state,
                            verticalAlignment = Alignment.Top
                        ) { page ->
                            AsyncImage(model = adList.value[page].linkUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .fillMaxWidth()
                                    .clickable(onClick = MainPageFragmentMainPageFragmentClosure5x2x1x1x1x1(adList, page, actions)))
                        }

                        // The indicator index is the pager position counted from state.initialPage
                        // and wrapped with floorMod by the ad count. currentPageOffset drives the
                        // smooth movement between dots.
                        Indicator(
                            pageCount = adList.value.size,
                            currentPage = state.currentPage.minus(state.initialPage).floorMod(adList.value.size),
                            indicatorProgress = state.currentPageOffset,
                            modifier = Modifier.padding(bottom = 6.dp),
                            Color.White,
                            Color(0xFFCECECE),
                            spacing = 4.dp,
                            mode = IndicatorMode.Smooth
                        )
                    }
                }
            }
            // Four entries share the row equally through weight(1f). They switch the main pager,
            // open shop detail 1, open a fixed site in the in-app web view, and open the forum
            // through gotoBossCircle.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 0.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        viewModel.scrollToPage(1)//切换TAB位置
                    }, horizontalAlignment = Alignment.CenterHorizontally) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                    Image(painter = painterResource(R.drawable.ic_main_shop), contentDescription = "")
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Text(text = "中面商城", color = Menu_text_color, fontSize = 14.sp)
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                }
                Column(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        actions.gotoShopDetail(1)
                    }, horizontalAlignment = Alignment.CenterHorizontally) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                    Image(painter = painterResource(R.drawable.ic_main_mall), contentDescription = "")
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Text(text = "联名出品", color = Menu_text_color, fontSize = 14.sp)
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                }
                Column(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // The address is a literal in this file, so changing the official-site
                        // target means editing this call.
                        actions.gotoWebView("http://www.brand-site.example")
                    }, horizontalAlignment = Alignment.CenterHorizontally) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                    Image(painter = painterResource(R.drawable.ic_main_finance), contentDescription = "")
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Text(text = "官方网站", color = Menu_text_color, fontSize = 14.sp)
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                }
                Column(modifier = Modifier
                    .weight(1f)
                    .clickable { actions.gotoBossCircle() }, horizontalAlignment = Alignment.CenterHorizontally) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                    Image(painter = painterResource(R.drawable.ic_main_forum), contentDescription = "")
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Text(text = "中面论坛", color = Menu_text_color, fontSize = 14.sp)
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
                }
            }
            // 中面快报
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        viewModel.scrollToPage(3)//切换TAB位置
                    }
                    .background(color = Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row's clip is applied before clickable and background, so both the ripple
                // and the white fill keep the 8 dp rounded corners. The outer padding stays
                // outside the clipped shape.
                Text(
                    text = "中面快报",
                    modifier = Modifier.padding(start = 13.dp, top = 8.dp, bottom = 8.dp),
                    color = Text_color,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(painter = painterResource(R.drawable.ic_main_message), contentDescription = "")
                // weight(1f) lets this second label take all free space, which pushes the arrow
                // icon and the trailing 13 dp spacer to the right edge.
                Text(
                    text = "中面快报",
                    color = Text_color,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f)
                )
                Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = "")
                Spacer(modifier = Modifier.width(13.dp))
            }
            // 招商加盟、开店进度、人力资源
            Row(
                modifier = Modifier
                    .height(110.dp)
                    .padding(horizontal = 24.dp, vertical = 5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The row's height(110.dp) comes before its 5 dp vertical padding, so the tiles
                // get 100 dp. The left tile fills those 100 dp. The right column splits them into
                // two weighted rows around a 10 dp spacer, so each row is (100 − 10) / 2 = 45 dp
                // tall.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFF7C952),
                                    Color(0xFFF29504)
                                )
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            actions.gotoMerchantsToJoin()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_merchants_to_join),
                        contentDescription = ""
                    )
                    Text(text = "招商加盟", color = Color.White, fontSize = 14.sp)
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .background(
                                color = Color(0xFFF6BC3E),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                actions.gotoOpenStoreProgress()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_store_opening_progress),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = "开店进度", color = Color.White, fontSize = 14.sp)
                    }
                    androidx.compose.foundation.layout.Spacer(
                        modifier = Modifier.height(
                            10.dp
                        )
                    )
                    // This gradient tile calls gotoInsuredInfo, although its label reads 人力资源.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF58DEB5),
                                        Color(0xFF3EAB75)
                                    )
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                actions.gotoInsuredInfo()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_human_resources),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = "人力资源", color = Color.White, fontSize = 14.sp)
                    }
                }
            }
            //发现好生意
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, end = 16.dp, top = 5.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "发现好生意",
                    color = Text_color,
                    fontSize = 16.sp
                )
                // The 更多 button's label comes from moreButtonContent at the end of this file. The
                // button opens the full brand list.
                TextButton(onClick = { actions.gotoInvestBrandList() }, content = moreButtonContent)
            }
            // StaggeredVerticalGrid is called with the values 2 and 10.dp. Every brand in the
            // current list is composed at once, with no paging or limit, inside the outer
            // scrolling column.
            StaggeredVerticalGrid(
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp), 2, 10.dp
            ) {
                // investBrandList.value is read inside the grid content, so a new list from the
                // view model recomposes the grid. Each item's click handler is built from actions.
                investBrandList.value.forEach { item ->
                    InvestBrandListView(item, MainPageFragmentMainPageFragmentClosure5x2x7x1x1(actions))
                }
            }
        }
    }
}

internal val enableButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "开启")
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消")
}

internal val locationPermissionHintContent: @Composable () -> Unit = {
    Text(text = "开启定位权限后，中国面条将为你推荐附近店铺信息")
}

/**
 * Label used for the 更多 button above: a single 14 sp grey Text placed in the button's RowScope.
 */
internal val moreButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "更多", color = Color(0xFF3F3E3E), fontSize = 14.sp)
}
