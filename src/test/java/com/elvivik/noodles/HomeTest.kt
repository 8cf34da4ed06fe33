/*
 * Drives MainActivity under Robolectric against a server seeded per test from HOME. It covers the
 * home shell, its tabs, notices, mall search, the Mine page and nearby shops. The seed getter
 * switches on the running test's name from the TestName rule, so only tests with certain name
 * prefixes get a changed seed. Each test logs in as a seeded account or stays anonymous, then
 * launches the activity. It then waits on Compose semantics nodes, Robolectric shadows or the rows
 * the server holds. Location fixes reach the app through ShadowAMapLocationClient's listeners,
 * which a test calls by hand.
 */
package com.elvivik.noodles

import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import com.amap.api.location.AMapLocation
import com.elvivik.noodles.utils.DataStoreUtils
import com.mob.pushsdk.MobPush
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** Home jobs: the Main shell, its tabs, notices, search and nearby shops, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class HomeTest : AppTest() {

    /**
     * Supplies the running method's name, which the seed getter below reads.
     */
    @get:Rule
    val test = TestName()

    /**
     * Picked per test by method-name prefix; a test matching neither prefix gets HOME unchanged.
     */
    override val seed: String
        get() = when {
            // Puts a later version string in the version table, so the launch check finds an
            // update; the test then expects the dialog title to carry that later string.
            test.methodName.startsWith("homeShell") -> HOME.replace("20230508", "20240101") // a newer version offered
            // Adds 21 type-1 notices in front of the two seeded ones; "%02d" pads the day, so 1
            // becomes 01, and each entry ends in ", " so the seeded first entry still follows a
            // valid separator.
            test.methodName.startsWith("noticesLongerThanAPage") -> HOME.replace("\"notice\": [", "\"notice\": [" + // 22 for the buyers: two pages
                (1..21).joinToString("") { """{"type": 1, "title": "通知$it", "createTime": "2023-05-${"%02d".format(it)} 09:00:00"}, """ })
            else -> HOME
        }

    /**
     * Logs in as the buyer with id 501; after launch, the shell must both register this device's
     * push id with the server and show the update dialog.
     */
    @Test
    fun homeShellBindsThePushIdAndPromptsForTheNewerVersionOffered() {
        loggedIn("13800000002")
        launch()
        val prompt = waitForDialog()
        assertEquals("发现新版本 20240101", shadowOf(prompt).title)
        var rid = ""
        // The id comes through a callback, and rid is read straight after this call, so the test
        // expects the callback to have run by then.
        MobPush.getRegistrationId { rid = it }
        // The server's dump is JSON whose db object holds each table; the first pushDevice row
        // must carry the same id and user id 501.
        val devices = JSONObject(server.dump()).getJSONObject("db").getJSONArray("pushDevice")
        assertEquals(rid, devices.getJSONObject(0).getString("rid"))
        assertEquals(501, devices.getJSONObject(0).getInt("userId"))
    }

    @Test
    fun noNewerVersionNoPrompt() {
        // Runs anonymously on the unchanged seed, where the offered version matches the one the
        // seed calls installed, so no update dialog may appear.
        launch()
        waitFor("兰州牛肉面") // the home page's own calls have been answered
        // Lets any dialog the version answer would open be posted before the null check.
        compose.waitForIdle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun anAccountOfType5IsLoggedOut() {
        loggedIn("13600000005")
        // The stored session says type 2 while the seeded account is type 5; the app is expected
        // to clear the token, reset type to 1 and send 我的 to login.
        DataStoreUtils.putSyncData("type", 2) // a buyer's session whose account the platform has since set to type 5
        launch()
        // The fallback "x" keeps a missing token from ending the wait, so only a token stored as
        // empty passes.
        compose.waitUntil(10_000) { compose.waitForIdle(); DataStoreUtils.getSyncData("token", "x").isEmpty() }
        assertEquals(1, DataStoreUtils.getSyncData<Int>("type", 0))
        click("我的")
        waitFor("请输入手机号")
    }

    @Test
    fun withoutATokenTheNearbyTabGoesToLoginButTheCentreButtonToNearbyShops() {
        val app = launch()
        waitFor("附近")
        // percentOffset(0.5f, 0.9f) taps the label's horizontal centre near its bottom edge, away
        // from the part the centre button covers.
        compose.onNode(hasText("附近")).performTouchInput { click(percentOffset(0.5f, 0.9f)) } // its label: the centre button covers the middle
        waitFor("请输入手机号")
        // Leaves the login screen for the shell before the centre button is tried.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        centreButton()
        waitFor("附近店铺")
    }

    @Test
    fun homePageShowsTheLocatedCityAndTheBrands() {
        // The listener list persists across launches, so it is cleared here; last() below can then
        // only be the client this launch starts.
        ShadowAMapLocationClient.listeners.clear()
        val app = launch()
        click("允许定位")
        // Grants every permission the page last asked for and replays the result callback; the
        // all-zero IntArray reports each one as granted, since PERMISSION_GRANTED is 0.
        app.onActivity { activity -> // the user allows the location permission the page asked for
            val asked = shadowOf(activity).lastRequestedPermission
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        }
        compose.waitUntil(10_000) { compose.waitForIdle(); ShadowAMapLocationClient.listeners.isNotEmpty() } // idle: the main looper runs
        // A successful fix (errorCode 0); the page should show its district and store its city
        // code and longitude.
        val fix = AMapLocation("lbs").apply { latitude = 23.12; longitude = 113.36; district = "天河区"; cityCode = "020"; errorCode = 0 }
        app.onActivity { ShadowAMapLocationClient.listeners.last().onLocationChanged(fix) }
        waitFor("天河区")
        assertEquals("020", DataStoreUtils.getSyncData("city_code", ""))
        assertEquals(113.36, DataStoreUtils.getSyncData("lon", 0.0), 1e-9)
        waitFor("兰州牛肉面") // the brand list
    }

    @Test
    fun noticesListTheMerchantNoticesAndOpenTheirDetail() {
        loggedIn("13800000002")
        launch()
        click("消息")
        waitFor("端午放假通知")
        compose.onNodeWithText("BD周报").assertDoesNotExist()
        click("端午放假通知")
        waitFor("公告详情")
        waitFor("端午节放假三天，照常发货。")
    }

    @Test
    fun noticesLongerThanAPageShowTheNextPageToo() {
        loggedIn("13800000002")
        launch()
        click("消息")
        waitFor("通知", substring = true)
        // Targets the scrollable list that holds notice titles rather than any other scroller on
        // screen.
        val list = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("通知", substring = true)))
        // Scrolling is retried inside waitUntil because performScrollToNode throws while a title
        // is not loaded yet; reaching the seeded title and both ends of the added ones means both
        // pages came.
        listOf("端午放假通知", "通知1", "通知21").forEach { title -> // one is on the second page, whichever end it lists from
            compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText(title)) }.isSuccess }
        }
    }

    @Test
    fun mineShowsTheBuyersOrderCountsAndDialsTheCompanyPhone() {
        loggedIn("13800000002")
        launch()
        click("我的")
        waitFor("订单中心")
        waitFor("2") // two orders wait for payment
        waitFor("1") // one waits to be received
        // Agreeing in the dial dialog must start an ACTION_DIAL intent for the seeded company
        // phone; Robolectric records the intent instead of opening a dialer.
        click("客服中心")
        waitFor("是否拨打：4000000000")
        click("是")
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())
    }

    @Test
    fun mineShowsTheSuppliersBalanceAndShopMenus() {
        loggedIn("13900000003")
        launch()
        click("我的")
        waitFor("￥100.0")
        waitFor("￥80.0")
        waitFor("商品管理")
        // The supplier's menu lacks the buyer's invoice entry.
        compose.onNodeWithText("开票资料").assertDoesNotExist()
        compose.onNodeWithText("客服中心").performScrollTo() // below the fold
        click("客服中心")
        // Declining closes the dialog; a second click must open it again with the same number.
        click("否")
        gone("是否拨打：4000000000")
        click("客服中心") // again, now that the phone is known
        waitFor("是否拨打：4000000000")
    }

    @Test
    fun certificationGoesToTheFormOfTheShopsType() {
        loggedIn("13700000007")
        launch()
        click("我的")
        click("去认证")
        waitFor("个体工商户信息")
    }

    @Test
    fun mallShowsSubsidiesAndCategoriesAndSearchFindsItemsByName() {
        launch()
        click("商城")
        waitFor("官方补贴")
        waitFor("剩余：60")
        // Both copies must show before 鲜面 is clicked, so the first category's list has loaded.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("龙须挂面")).fetchSemanticsNodes().size == 2 } // in the first category's list too: come later, it would take the clicked one's place
        click("鲜面")
        waitFor("手工鲜面")
        click("搜索")
        input("宽面", "鲜面")
        click("搜索")
        // After searching 鲜面, only names containing it remain.
        gone("龙须挂面")
        waitFor("手工鲜面")
    }

    @Test
    fun aSearchThatFindsNothingEmptiesTheList() {
        launch()
        click("商城")
        click("搜索")
        waitFor("龙须挂面")
        input("宽面", "刀削面")
        click("搜索")
        gone("龙须挂面")
        // A spinner is any node with indeterminate progress; once none shows, the search has
        // answered and the empty result can be checked.
        compose.waitUntil(10_000) { compose.onAllNodes(spinner).fetchSemanticsNodes().isEmpty() } // the answer came: an empty list
        compose.onNodeWithText("手工鲜面").assertDoesNotExist()
    }

    @Test
    fun nearbyShopsComeByDistanceFromTheCityPicked() {
        // The stored coordinates order the nearby list by distance: 兰州拉面店 at 23.13, 113.26 comes
        // first, then 西安面馆, then the official mall at 39.92, 116.46.
        DataStoreUtils.putSyncData("city_name", "天河区") // located in Guangzhou
        DataStoreUtils.putSyncData("lat", 23.12)
        DataStoreUtils.putSyncData("lon", 113.36)
        launch()
        centreButton()
        waitFor("兰州拉面店")
        assertEquals(listOf("兰州拉面店", "西安面馆", "中国面条官方商城"), shopNames())
        click("天河区")
        // Picking 朝阳区 matches the seeded geoLocation row, whose lat 39.92 the app then stores;
        // from there the official mall is nearest and the order reverses.
        pick("北京市", "北京市", "朝阳区")
        waitFor("朝阳区")
        input("中面为生鲜面而生", "面") // the list is asked again, by name, from the city picked
        compose.waitUntil(10_000) { shopNames().firstOrNull() == "中国面条官方商城" }
        assertEquals(listOf("中国面条官方商城", "西安面馆", "兰州拉面店"), shopNames())
        assertEquals(39.92, DataStoreUtils.getSyncData("lat", 0.0), 1e-9)
    }

    /**
     * Takes the first clickable Button-role node with no text; every string contains "", so
     * hasText("", substring = true) matches any node that has text, and its negation keeps only
     * textless ones.
     */
    private fun centreButton() =
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true))[0]
            .performClick()


    /**
     * Collects every text in the unmerged tree, where each Text keeps its own node, and keeps only
     * seeded shop names, in semantics tree order.
     */
    private fun shopNames(): List<String> = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .filter { it in SHOPS }

    /**
     * Waits until the latest AlertDialog is showing; waitForIdle in the check lets the main looper
     * post it.
     */
    private fun waitForDialog(): AlertDialog {
        compose.waitUntil(10_000) { compose.waitForIdle(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** Picks [names] in the city picker's lists, one list after another. */
    private fun pick(vararg names: String) = names.forEach { waitForDialog(); choose(it); ShadowLooper.idleMainLooper() }

    /**
     * Matchers and seed data shared by all tests.
     */
    companion object {
        /**
         * Matches any indeterminate progress indicator, used to tell that loading has ended.
         */
        val spinner = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
        /**
         * The names shopNames() keeps; any other text on screen is dropped.
         */
        val SHOPS = listOf("中国面条官方商城", "兰州拉面店", "西安面馆")

        /** Shops in Beijing, Guangzhou and Xi'an; a subsidised and a plain item; notices of both apps; an ad, a brand,
         *  the installed version; a buyer with orders, a supplier, an account to certify and one of type 5. */
        const val HOME = """{
          "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0, "lat": 39.92, "lon": 116.46},
                   {"id": 2, "name": "兰州拉面店", "type": 1, "lat": 23.13, "lon": 113.26},
                   {"id": 3, "name": "西安面馆", "type": 1, "lat": 34.26, "lon": 108.94}],
          "itemCategory": [{"id": 11, "shopId": 1, "name": "挂面"}, {"id": 12, "shopId": 1, "name": "鲜面"}],
          "item": [{"id": 101, "shopId": 1, "categoryId": 11, "name": "龙须挂面", "salePrice": 12.5, "status": 1, "isOfficialSubsidy": true,
                    "skuList": [{"id": 1001, "name": "500g", "salePrice": 12.5, "stock": 60}]},
                   {"id": 102, "shopId": 1, "categoryId": 12, "name": "手工鲜面", "salePrice": 8.0, "status": 1,
                    "skuList": [{"id": 1002, "name": "250g", "salePrice": 8.0, "stock": 30}]}],
          "notice": [{"type": 1, "title": "端午放假通知", "summary": "端午安排", "content": "<p>端午节放假三天，照常发货。</p>", "createTime": "2023-06-01 09:00:00"},
                     {"type": 2, "title": "BD周报", "createTime": "2023-06-02 09:00:00"}],
          "ad": [{"positionCode": "APP_STORE_INDEX", "title": "新品推荐", "linkUrl": "", "jumpUrl": "http://127.0.0.1:9/ad.mp4"}],
          "investBrand": [{"name": "兰州牛肉面", "subTitle": "西北风味", "joinPrice": 0.0, "isAppShow": true}],
          "version": [{"type": 1, "appVersion": "20230508", "downloadUrl": "http://127.0.0.1:9/app.apk", "remark": "新功能"}],
          "companyPhone": ["4000000000"],
          "geoLocation": [{"cityName": "朝阳区", "cityCode": "010", "lat": 39.92, "lon": 116.46}],
          "account": [{"id": 501, "mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2, "isAuth": true},
                      {"mobile": "13900000003", "password": "pw", "nickname": "供应商", "type": 3, "isAuth": true, "shopId": 2,
                       "realAmount": 100.0, "frozenAmount": 20.0, "todayAmount": 8.0},
                      {"mobile": "13700000007", "password": "pw", "nickname": "新商户", "type": 2, "shopId": 3},
                      {"mobile": "13600000005", "password": "pw", "nickname": "已停用", "type": 5}],
          "order": [{"userId": 501, "status": 1}, {"userId": 501, "status": 1}, {"userId": 501, "status": 3}]
        }"""
    }
}
