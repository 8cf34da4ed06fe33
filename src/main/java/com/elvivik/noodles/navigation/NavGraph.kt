/*
 * Builds an animated navigation host that maps each Screen route to the composable that draws it,
 * using one NavController and one MainActions wrapper shared by every screen. A stored
 * privacy-policy flag picks the first screen: users with the flag set start on Splash, and all
 * others start on PrivacyPolicy. Data reaches a screen in one of two ways. Most routes carry it as
 * path segments, which are read back from the entry's arguments bundle and turned into Int, Long
 * or Boolean here. A few screens instead read an object stored under "extra" in the previous back
 * stack entry's SavedStateHandle. Callers must build route strings with the same segment order and
 * count that is registered here, or the destination will not match.
 */
package com.elvivik.noodles.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.elvivik.noodles.model.ExtraInvoiceEntity
import com.elvivik.noodles.ui.screens.*
import com.elvivik.noodles.ui.screens.address.*
import com.elvivik.noodles.ui.screens.bd.*
import com.elvivik.noodles.ui.screens.bosscircle.*
import com.elvivik.noodles.ui.screens.buyercertification.*
import com.elvivik.noodles.ui.screens.cashregister.*
import com.elvivik.noodles.ui.screens.insured.*
import com.elvivik.noodles.ui.screens.invoice.*
import com.elvivik.noodles.ui.screens.location.*
import com.elvivik.noodles.ui.screens.merchandisemanage.*
import com.elvivik.noodles.ui.screens.order.*
import com.elvivik.noodles.ui.screens.refund.*
import com.elvivik.noodles.ui.screens.suppliercertification.*
import com.elvivik.noodles.utils.DataStoreUtils
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

/**
 * 描述:首页路由
 *
 * */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NavGraph(
    onFinish: ()-> Unit,
) {
    // The controller is remembered, so it survives recomposition and keeps its back stack. It
    // comes from the same Accompanist animation package as AnimatedNavHost and the composable
    // builder used below.
    val navController = rememberAnimatedNavController()

    // Keyed on navController, so MainActions is built once for each controller instance. Every
    // destination below then receives this same object, and all navigation calls from screens go
    // through the one controller.
    val actions = remember(navController) { MainActions(navController) }

    val activity = LocalContext.current as AppCompatActivity

    // The flag is read synchronously during composition under the key "privacy_policy", with false
    // passed as the second argument. The Boolean result alone decides the start destination below.
    val isAgree = DataStoreUtils.getSyncData("privacy_policy", false)

    // For example, a stored true opens Splash first. A stored false, or the false passed in at the
    // read above, opens PrivacyPolicy first.
    val startDestination = if (isAgree) {
        Screen.Splash.route
    } else {
        Screen.PrivacyPolicy.route
    }

    // The same fade is used for all four transition slots, so pushing, popping and returning to a
    // screen all look alike. Changing one lambda changes only that direction.
    AnimatedNavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() }
    ) {
        composable(Screen.Splash.route) {
            //闪屏页
            SplashScreen(
                actions = actions
            )
        }
        composable(Screen.PrivacyPolicy.route) {
            //隐私政策界面
            PrivacyPolicyScreen(
                actions = actions
            )
        }
        // Two home destinations are registered, this one and BDMain below. The graph itself never
        // chooses between them; which one appears depends on the route a caller passes through
        // actions.
        composable(Screen.Main.route) {
            //商户/采购员主页
            MainScreen(
                actions = actions,
            )
        }
        composable(Screen.BDMain.route) {
            //BD主页
            BDMainScreen(
                actions = actions,
            )
        }
        composable(Screen.Login.route) {
            LoginScreen(
                actions = actions
            )
        }
        composable(Screen.Register.route) {
            RegisterScreen(
                actions = actions
            )
        }
        composable(Screen.ForgetPassword.route) {
            ForgetPasswordScreen(
                actions = actions
            )
        }
        composable(Screen.ModifyPassword.route) {
            ModifyPasswordScreen(
                actions = actions
            )
        }
        composable(Screen.MyAddress.route) {
            MyAddressScreen(
                actions = actions
            )
        }
        composable(Screen.MyAddress.route) {
            //选择我的地址
            MyAddressScreen(
                extra = navController.previousBackStackEntry?.savedStateHandle?.get("extra"),
                actions = actions
            )
        }
        // The screen that navigates here is expected to put an ExtraInvoiceEntity under "extra" in
        // its own back stack entry's SavedStateHandle before navigating. This code reads it back
        // from previousBackStackEntry. If nothing was stored, or there is no previous entry, the
        // screen gets a totalPrice of 0.0 and an empty orderIdList.
        composable(Screen.AddInvoice.route) {
            //选择开票资料
            val extra = navController.previousBackStackEntry?.savedStateHandle?.get<ExtraInvoiceEntity>("extra")
            AddInvoiceScreen(
                totalPrice = extra?.totalPrice ?: 0.0,
                orderIdList = extra?.orderIdList ?: emptyList(),
                actions = actions
            )
        }
        composable(Screen.BuyerRefund.route) {
            BuyerRefundScreen(
                actions = actions
            )
        }
        composable(Screen.SupplierRefund.route) {
            SupplierRefundScreen(
                actions = actions
            )
        }
        composable(Screen.MerchandiseManage.route) {
            //商品管理
            MerchandiseManageScreen(
                actions = actions
            )
        }
        composable(Screen.PrintSet.route) {
            //打印机设备
            PrintSetScreen(
                actions = actions
            )
        }
        // This is the common pattern for id routes. The id is declared as a string segment and
        // converted with toInt. For example, the AddOrEditAddress route plus "/7" gives id 7. A
        // null arguments bundle gives 0, while a segment that is not a whole number makes toInt
        // throw NumberFormatException.
        composable(
            "${Screen.AddOrEditAddress.route}/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType })
        ) {
            //新增/编辑地址
            AddOrEditAddressScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(
            "${Screen.AddOrEditMerchandise.route}/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType })
        ) {
            //新增/编辑商品
            AddOrEditMerchandiseScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        // The openid segment is passed through unchanged as a string, and becomes an empty string
        // only when the arguments bundle is null. Because it fills one path segment, any '/' in it
        // must be URL-encoded by the caller.
        composable(
            "${Screen.RelateOpenid.route}/{openid}",
            arguments = listOf(navArgument("openid") { type = NavType.StringType })
        ) {
            //关联账号
            RelateOpenidScreen(
                openid = it.arguments?.getString("openid") ?: "",
                actions = actions
            )
        }
        composable(
            "${Screen.NoticeDetail.route}/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType })
        ) {
            //公告详情
            NoticeDetailScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(Screen.Setting.route) {
            SettingScreen(
                actions = actions
            )
        }

        composable(Screen.Search.route) {
            //搜索页面
            SearchScreen(
                actions = actions
            )
        }

        composable(Screen.BusinessFlow.route) {
            //开通商家业务流程
            BusinessFlowScreen(
                actions = actions
            )
        }

        // The shopId segment is converted the same way as the id routes above. For example, the
        // ShopDetail route plus "/42" opens the shop with shopId 42.
        composable("${Screen.ShopDetail.route}/{shopId}",
            arguments = listOf(navArgument("shopId") { type = NavType.StringType })
        ) {
            //店铺详情
            ShopDetailScreen(
                shopId = it.arguments?.getString("shopId")?.toInt() ?: 0,
                actions = actions
            )
        }

        // The two segments are positional, with shopId first and id second. For example, "/3/15"
        // after the route gives shopId 3 and id 15. A caller that swaps the order silently swaps
        // the two values, since both are plain numbers.
        composable(
            "${Screen.MerchandiseDetail.route}/{shopId}/{id}",
            arguments = listOf(
                navArgument("shopId") { type = NavType.StringType },
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //商品详情
            MerchandiseDetailScreen(
                shopId = it.arguments?.getString("shopId")?.toInt() ?: 0,
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }

        // The extra is passed straight through, and its type is inferred from OrderPreviewScreen's
        // parameter. Like AddInvoice, this depends on the previous entry having stored "extra"
        // before navigating; otherwise the screen receives null.
        composable(Screen.OrderPreview.route) {
            //订单预览
            OrderPreviewScreen(
                extra = navController.previousBackStackEntry?.savedStateHandle?.get("extra"),
                actions = actions
            )
        }

        composable(Screen.Withdrawals.route) {
            //提现
            WithdrawalsScreen(
                actions = actions
            )
        }

        composable(Screen.BossCircle.route) {
            //老板圈
            BossCircleScreen(
                actions = actions
            )
        }

        composable(Screen.InsuredInfo.route) {
            //保险信息录入
            InsuredInfoScreen(
                actions = actions
            )
        }

        // Unlike most id routes, this id is converted with toLong and has no fallback, so the
        // screen receives null when the arguments bundle is null. isEdit is declared BoolType, so
        // Navigation parses a "true" or "false" segment. For example, "/12/true" gives id 12L and
        // isEdit true.
        composable(
            route = "${Screen.AddOrEditInsuredDetail.route}/{id}/{isEdit}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("isEdit") { type = NavType.BoolType }
            )
        ) {
            //新增/编辑保险条目
            AddOrEditInsuredDetailScreen(
                id = it.arguments?.getString("id")?.toLong(),
                isEdit = it.arguments?.getBoolean("isEdit"),
                actions = actions
            )
        }

        composable(Screen.PublishCircle.route) {
            //发布老板圈
            PublishCircleScreen(
                actions = actions
            )
        }

        composable(Screen.MyBossCircle.route) {
            //我的老板圈
            MyBossCircleScreen(
                actions = actions
            )
        }
        composable(Screen.MyDevice.route) {
            //我的设备
            MyDeviceScreen(
                actions = actions
            )
        }
        composable(Screen.InvoiceInfo.route) {
            //开票资料
            InvoiceInfoScreen(
                actions = actions
            )
        }
        composable(Screen.InvoiceApply.route) {
            //申请开票资料
            InvoiceApplyScreen(
                actions = actions
            )
        }
        composable(
            route = "${Screen.AddOrEditInvoiceHeader.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //新增/编辑开票资料
            AddOrEditInvoiceHeaderScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(
            route = "${Screen.MallOrderDetail.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //商城订单详情
            MallOrderDetailScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(
            route = "${Screen.OrderDetail.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //商家端订单详情
            OrderDetailScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(
            route = "${Screen.SelectBuyerRefundType.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //选择退款类型
            SelectBuyerRefundTypeScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        // This route mixes argument types. id is a string segment converted with toInt, while
        // position is declared IntType, so Navigation parses it and getInt returns it directly.
        // For example, "/5/2" gives id 5 and position 2, and a null bundle gives 0 for both.
        composable(
            route = "${Screen.RequestRefund.route}/{id}/{position}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("position") { type = NavType.IntType }
            )
        ) {
            //采购员/商户申请退款
            RequestRefundScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                position = it.arguments?.getInt("position") ?: 0,
                actions = actions
            )
        }
        composable(
            route = "${Screen.Print.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //订单打印
            PrintScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        // status is declared IntType, so no string conversion happens here. statusValue is the
        // parsed number, or 0 when the arguments bundle is null.
        composable(
            route = "${Screen.MyOrder.route}/{status}",
            arguments = listOf(
                navArgument("status") { type = NavType.IntType }
            )
        ) {
            //采购端-我的订单
            MyOrderScreen(
                statusValue = it.arguments?.getInt("status") ?: 0,
                actions = actions
            )
        }
        // The status segment is parsed exactly as for MyOrder above, with the same 0 fallback when
        // the bundle is null.
        composable(
            route = "${Screen.MyMallOrder.route}/{status}",
            arguments = listOf(
                navArgument("status") { type = NavType.IntType }
            )
        ) {
            //商城订单
            MyMallOrderScreen(
                statusValue = it.arguments?.getInt("status") ?: 0,
                actions = actions
            )
        }

        // From here on, routes without a path segment take no arguments. Their screens get
        // everything they show from elsewhere, and the caller navigates to the bare route string.
        composable(
            route = Screen.OpenStoreProgress.route,
        ) {
            //开店进度
            OpenStoreProgressScreen(
                actions = actions
            )
        }

        composable(
            route = Screen.MerchantsToJoin.route,
        ) {
            //商家入驻平台
            MerchantsToJoinScreen(
                actions = actions
            )
        }

        composable(
            route = Screen.InvestBrandList.route,
        ) {
            //招商品牌
            InvestBrandListScreen(
                actions = actions
            )
        }
        // The id is converted the same way as the earlier id routes. A null bundle gives 0, and a
        // segment that is not a whole number makes toInt throw.
        composable(
            route = "${Screen.InvestBrandDetail.route}/{id}",
            arguments = listOf(navArgument("id") {
                type = NavType.StringType
            })
        ) {
            //招商品牌详情
            InvestBrandDetailScreen(
                id = it.arguments?.getString("id")?.toInt() ?: 0,
                actions = actions
            )
        }
        // The current nickname travels in a single path segment, so a nickname containing '/' must
        // be encoded by the caller to match this route. A null bundle gives an empty string.
        composable(
            route = "${Screen.UpdateNickName.route}/{nickname}",
            arguments = listOf(navArgument("nickname") {
                type = NavType.StringType
            })
        ) {
            //修改昵称
            UpdateNickNameScreen(
                nickname = it.arguments?.getString("nickname") ?: "",
                actions = actions
            )
        }
        composable(
            route = Screen.MyAssets.route,
        ) {
            //我的资产
            MyAssetsScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.WithdrawalsRecord.route,
        ) {
            //提现记录
            WithdrawalsRecordScreen(
                actions = actions
            )
        }
        // The certification flows that follow are flat lists of plain routes: the Private series,
        // the Small series and the Enterprise series. The order in which a user steps through them
        // is set by the actions calls made inside those screens, not by this graph.
        composable(
            route = Screen.CertificationSelect.route,
        ) {
            //选择类型界面
            CertificationSelectScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SupplierEntitySelect.route,
        ) {
            //供应商选择类型
            SupplierEntitySelectScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateInfo.route,
        ) {
            //个人资料
            PrivateInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateBusinessLicense.route,
        ) {
            //营业执照
            PrivateBusinessLicenseScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateFoodSanitation.route,
        ) {
            //食品经营信息
            PrivateFoodSanitationScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateLegalPerson.route,
        ) {
            //法人信息
            PrivateLegalPersonScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateShopInfo.route,
        ) {
            //商铺信息
            PrivateShopInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.PrivateSettlement.route,
        ) {
            //结算账户
            PrivateSettlementScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SmallInfo.route,
        ) {
            //小作坊-小作坊信息
            SmallScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SmallFoodSanitation.route,
        ) {
            //小作坊-食品经营
            SmallFoodSanitationScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SmallResponsible.route,
        ) {
            //小作坊-负责人信息
            SmallResponsibleScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SmallShopInfo.route,
        ) {
            //小作坊-商铺信息
            SmallShopInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SmallSettlement.route,
        ) {
            //小作坊-结算账户
            SmallSettlementScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseInfo.route,
        ) {
            //企业/个体工商户未授信-资料录入
            EnterpriseInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseBusinessLicense.route,
        ) {
            //企业/个体工商户未授信-营业执照
            EnterpriseBusinessLicenseScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseFoodSanitation.route,
        ) {
            //企业/个体工商户未授信-食品经营信息
            EnterpriseFoodSanitationScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseLegalPerson.route,
        ) {
            //企业/个体工商户未授信-法人信息
            EnterpriseLegalPersonScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseManagerInfo.route,
        ) {
            //企业-经理人信息
            EnterpriseManagerInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseBeneficiaryInfo.route,
        ) {
            //企业-受益人信息
            EnterpriseBeneficiaryInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseShopInfo.route,
        ) {
            //企业/个体工商户未授信-商铺信息
            EnterpriseShopInfoScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.EnterpriseSettlement.route,
        ) {
            //企业/个体工商户未授信-结算账户
            EnterpriseSettlementScreen(
                actions = actions
            )
        }
        // The buyer certification routes take no arguments, just like the merchant ones above.
        // Choosing between the enterprise and personal screens is left to the caller.
        composable(
            route = Screen.BuyerCertificationSelect.route,
        ) {
            //采购员选择类型界面
            BuyerCertificationSelectScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.BuyerCertificationEnterprise.route,
        ) {
            //采购员认证-采购员认证(企业)界面
            BuyerCertificationEnterpriseScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.BuyerCertificationPersonal.route,
        ) {
            //采购员认证-采购员认证(个人)界面
            BuyerCertificationPersonalScreen(
                actions = actions
            )
        }

        composable(
            route = Screen.NearByShop.route,
        ) {
            //附近店铺
            NearByShopScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.ShopFurnish.route,
        ) {
            //商铺张贴
            ShopFurnishScreen(
                actions = actions
            )
        }
        // The whole URL must fit into one path segment. Callers therefore have to URL-encode it,
        // because the raw slashes of a web address would split it across segments and fail to
        // match {url}. An absent value becomes an empty string.
        composable(
            route = "${Screen.WebView.route}/{url}",
            arguments = listOf(
                navArgument("url") { type = NavType.StringType }
            )
        ) {
            //webview加载url
            WebViewScreen(
                url = it.arguments?.getString("url") ?: "",
                actions = actions
            )
        }
        // Three string segments are matched in the order url, host, data, and each must be encoded
        // by the caller for the same reason as WebView. Each one falls back to an empty string on
        // its own when the bundle is null.
        composable(
            route = "${Screen.SignWebView.route}/{url}/{host}/{data}",
            arguments = listOf(
                navArgument("url") { type = NavType.StringType },
                navArgument("host") { type = NavType.StringType },
                navArgument("data") { type = NavType.StringType }
            )
        ) {
            //webview加载url
            SignWebViewScreen(
                url = it.arguments?.getString("url") ?: "",
                host = it.arguments?.getString("host") ?: "",
                data = it.arguments?.getString("data") ?: "",
                actions = actions
            )
        }
        // title comes before url in the route. Both are strings that need encoding when they
        // contain '/', and both default to an empty string.
        composable(
            route = "${Screen.VideoPlayer.route}/{title}/{url}",
            arguments = listOf(
                navArgument("title") { type = NavType.StringType },
                navArgument("url") { type = NavType.StringType }

            )
        ) {
            //视频播放界面
            VideoPlayerScreen(
                title = it.arguments?.getString("title") ?: "",
                url = it.arguments?.getString("url") ?: "",
                actions = actions
            )
        }
        // orderId is converted with toInt, with 0 when the bundle is null, just like the other Int
        // id routes.
        composable(
            route = "${Screen.UploadLocationForMap.route}/{orderId}",
            arguments = listOf(
                navArgument("orderId") { type = NavType.StringType }
            )
        ) {
            //添加位置界面
            UploadLocationForMapScreen(
                orderId = it.arguments?.getString("orderId")?.toInt() ?: 0,
                actions = actions
            )
        }
        // shopId is handled exactly as in ShopDetail. For example, "/42" gives shopId 42.
        composable(
            route = "${Screen.LocationForMap.route}/{shopId}",
            arguments = listOf(
                navArgument("shopId") { type = NavType.StringType }
            )
        ) {
            //店铺位置界面
            LocationForMapScreen(
                shopId = it.arguments?.getString("shopId")?.toInt() ?: 0,
                actions = actions
            )
        }
        composable(
            route = Screen.StoreCollection.route,
        ) {
            //门店收款码
            StoreCollectionScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.SalesOrderList.route,
        ) {
            //订单列表
            SalesOrderListScreen(
                actions = actions
            )
        }
        // This id is converted with toLong and falls back to 0L. That means an id larger than
        // Int.MAX_VALUE, such as 3000000000, is accepted here, whereas the toInt routes above
        // would throw on it.
        composable(
            route = "${Screen.SalesOrderDetail.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //订单详情
            SalesOrderDetailScreen(
                id = it.arguments?.getString("id")?.toLong() ?: 0L,
                actions = actions
            )
        }

        // The string template adds nothing to the route, so this destination matches the bare
        // BDVideoList route with no arguments.
        composable(
            route = "${Screen.BDVideoList.route}",
        ) {
            //老板圈视频教程
            BDVideoListScreen(
                actions = actions
            )
        }
        // The video id is handled like the sales order id, using toLong with a 0L fallback.
        composable(
            route = "${Screen.BDVideoDetail.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //老板圈视频详情
            BDVideoDetailScreen(
                id = it.arguments?.getString("id")?.toLong() ?: 0L,
                actions = actions
            )
        }
        composable(
            route = Screen.BDCustomerManager.route,
        ) {
            //客户管理
            BDCustomerManagerScreen(
                actions = actions
            )
        }
        // The customer id follows the same Long conversion. Callers must still supply some id
        // segment, because a bare route without "/id" does not match this destination.
        composable(
            route = "${Screen.BDAddOrEditCustomerInfo.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //新增/编辑客户信息
            BDAddOrEditCustomerInfoScreen(
                id = it.arguments?.getString("id")?.toLong() ?: 0L,
                actions = actions
            )
        }
        composable(
            route = Screen.BDMyTask.route,
        ) {
            //我的任务
            BDMyTaskScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.BDExpandPunchList.route,
        ) {
            //地推打卡列表
            BDExpandPunchListScreen(
                actions = actions
            )
        }
        // The bank card id uses the same toLong conversion and 0L fallback as the other BD edit
        // routes.
        composable(
            route = "${Screen.BDAddOrEditBankCardInfo.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //添加/编辑银行卡
            BDAddOrEditBankCardInfoScreen(
                id = it.arguments?.getString("id")?.toLong() ?: 0L,
                actions = actions
            )
        }
        // The door-head id is handled the same way, using toLong with a 0L fallback when the
        // bundle is null.
        composable(
            route = "${Screen.BDAddOrEditDoorHead.route}/{id}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType }
            )
        ) {
            //添加/编辑门头
            BDAddOrEditDoorHeadScreen(
                id = it.arguments?.getString("id")?.toLong() ?: 0L,
                actions = actions
            )
        }
        // The last two BD routes take no arguments and receive only the shared actions object.
        composable(
            route = Screen.BDMerchantManager.route,
        ) {
            //商户管理
            BDMerchantManagerScreen(
                actions = actions
            )
        }
        composable(
            route = Screen.BDAddMerchant.route,
        ) {
            //添加商户
            BDAddMerchantScreen(
                actions = actions
            )
        }

    }
}
