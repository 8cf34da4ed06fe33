package com.elvivik.noodles

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapsInitializer
import com.elvivik.noodles.utils.DataStoreUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** BD field staff jobs, as a BD account (type 5) through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowAMap::class])
class BDTest : AppTest() {

    override val seed = BD_SEED

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun device() {
        // the privacy consent on this device also agreed AMap's terms (PrivacyPolicyScreen), which AMap keeps itself
        val app = ApplicationProvider.getApplicationContext<App>()
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        ShadowAMapLocationClient.listeners.clear()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // a device up a while: PictureSelector drops clicks in its first 600 ms
        reviveComposeMainDispatcher()
        // the app's toasts (PictureSelector's ToastUtils) drop a text equal to the last one within a second, a static that outlives a test
        com.luck.picture.lib.utils.ToastUtils::class.java.getDeclaredField("mLastText").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Compose's main-thread dispatcher and its snapshot-apply sender live as long as the JVM, but Robolectric drops the
     * main looper's messages between tests: a dispatch pending when the last test ended leaves them waiting for a
     * message that never comes, and this test's state changes are never applied (Compose never idle). Lets them post again.
     */
    private fun reviveComposeMainDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
        (GlobalSnapshotManager::class.java.getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    /** The BD account logged in, the app from its start: the splash goes on to the BD home. */
    private fun start() {
        loggedIn(BD)
        scenario = launch()
        waitFor("昨日交易金额(元)")
    }

    private fun fix(lat: Double, lon: Double) {
        val fix = AMapLocation("lbs").apply { latitude = lat; longitude = lon; city = "杭州"; district = "杭州"; errorCode = 0 }
        scenario.onActivity { ShadowAMapLocationClient.listeners.toList().forEach { it.onLocationChanged(fix) } }
        compose.waitForIdle()
    }

    /** Waits for the toast, letting the main thread run meanwhile (answers and toasts posted to it from other threads). */
    private fun toast(text: String) = compose.waitUntil(10_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == text }

    private fun absent(text: String) = compose.onNodeWithText(text).assertDoesNotExist()

    /** What the stand-in lists for the logged-in account at [path] (a list call of the app's HttpService), as JSON. */
    private fun stored(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty("noodles.base.url") + path)
            .header("Authorization", "Bearer " + DataStoreUtils.getSyncData("token", ""))
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    /** The gallery returning an image to the PictureSelector listener the screen registered. */
    private fun pickImage() = scenario.onActivity { activity ->
        val file = File(activity.cacheDir, "door.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickImage(activity, file)
    }

    // log-in, home, notices, mine

    @Test
    fun logInOfABDAccountGoesToTheBDHomeWithYesterdaysOrdersAndBDNotices() {
        launch()
        click("我的")
        input("请输入手机号", BD)
        input("请输入密码", "pw")
        compose.onNodeWithContentDescription("checkbox").performClick()
        click("登录")
        click("地推小王")
        click("确定")
        waitFor("1288.5 >")
        listOf("昨日交易笔数", "12", "昨日交易商户数", "7", "商户数", "30").forEach { compose.onNodeWithText(it).assertExists() }
        click("消息")
        waitFor("BD月度例会")
        absent("平台公告")
        click("我的")
        waitFor("退出账号")
    }

    @Test
    fun aBDTabWithoutATokenGoesToLogin() {
        DataStoreUtils.putSyncData("type", 5) // a BD account whose token the server's 401 cleared
        scenario = launch()
        click("消息")
        waitFor("请输入手机号")
    }

    @Test
    fun signingOutOfTheBDAccountGoesToTheMainShell() {
        start()
        click("我的")
        click("退出账号")
        click("确认")
        waitFor("中面商城")
        assertEquals("", DataStoreUtils.getSyncData("token", "x"))
        assertEquals(1, DataStoreUtils.getSyncData<Int>("type", 0))
    }

    // customers

    @Test
    fun aNewCustomerIsSavedAtTheLocationFix() {
        start()
        click("客户管理")
        waitFor("兰州拉面馆")
        compose.onNodeWithContentDescription("新增").performClick()
        waitFor("新增客户")
        fix(30.2, 120.2)
        waitFor("120.2, 30.2")
        input("请输入客户名称", "沙县小吃")
        input("请输入联系人", "林老板")
        input("请输入联系电话", "13600000003")
        input("请输入详细地址", "文三路5号")
        click("保存")
        toast("新增成功")
        waitFor("沙县小吃")
        val customers = stored("/app/bd/bdCustomerInfo/list")
        assertTrue(customers, Regex("\"name\":\"沙县小吃\",[^}]*\"lat\":30.2,\"lng\":120.2").containsMatchIn(customers))
    }

    @Test
    fun editingACustomerKeepsItsPosition() {
        start()
        click("客户管理")
        click("兰州拉面馆")
        waitFor("马师傅")
        compose.onNode(hasText("马师傅") and hasSetTextAction()).performTextReplacement("马老板")
        click("保存")
        toast("修改成功")
        val customers = stored("/app/bd/bdCustomerInfo/list")
        assertTrue(customers, Regex("\"linkman\":\"马老板\",[^}]*\"lat\":30.001,\"lng\":120.001").containsMatchIn(customers))
    }

    @Test
    fun theCustomerListSearchesByName() {
        start()
        click("客户管理")
        waitFor("兰州拉面馆")
        input("店名", "重庆")
        click("搜索")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("兰州拉面馆")).fetchSemanticsNodes().isEmpty() }
        waitFor("重庆小面") // the list empties while it is asked again
    }

    // expansion helper: punch-in, bank card, door head

    @Test
    fun aPunchInAtANearbyCustomerIsKeptWithThePositionAndNoPhoto() {
        start()
        click("拓展助手")
        fix(30.0005, 120.0005)
        waitFor("兰州拉面馆")
        click("兰州拉面馆")
        click("打卡")
        toast("打卡成功")
        val punches = stored("/app/bd/bdExpandPunch/list")
        assertTrue(punches, punches.contains("\"bdCustomerId\":81,\"lat\":30.0005,\"lng\":120.0005,\"photo\":\"\""))
    }

    @Test
    fun aNearbyCustomersBankCardIsSaved() {
        start()
        click("拓展助手")
        fix(30.0005, 120.0005)
        click("兰州拉面馆")
        click("银行卡")
        waitFor("银行卡信息")
        input("请输入银行卡号", "6222020000000001")
        input("请输入开户名", "马师傅")
        input("请输入开户行", "工商银行")
        click("保存")
        toast("新增成功")
        waitFor("拓展助手")
        val cards = stored("/app/bd/bdBankCardInfo/list")
        assertTrue(cards, Regex("\"bankName\":\"工商银行\",[^}]*\"bdCustomerId\":81,[^}]*\"cardNo\":\"6222020000000001\"").containsMatchIn(cards))
    }

    @Test
    fun aNearbyCustomersDoorHeadIsSavedWithThePickedPhoto() {
        start()
        click("拓展助手")
        fix(30.0005, 120.0005)
        click("重庆小面")
        click("门头")
        waitFor("新增门口")
        compose.onNodeWithContentDescription("新门头照片").performClick()
        pickImage()
        repeat(6) { Thread.sleep(500); compose.waitForIdle() } // the upload's answers
        click("提交")
        toast("新增成功")
        val doorHeads = stored("/app/bd/bdDoorhead/list")
        assertTrue(doorHeads, Regex("\"bdCustomerId\":82,[^}]*\"photo\":\"http://127.0.0.1:\\d+/files/[^\"]+\"").containsMatchIn(doorHeads))
    }

    // merchants

    @Test
    fun aMerchantAccountIsAddedWithTheCodeSentToItsPhone() {
        start()
        click("商户管理")
        waitFor("兰州拉面店")
        listOf("收款商家数", "4", "Saas数", "2", "入驻数", "9").forEach { waitFor(it) } // the statistics come in a call of their own
        compose.onNodeWithContentDescription("新增").performClick()
        input("请输入手机号", "13500000009")
        click("获取验证码")
        waitFor("已发送")
        input("请输入验证码", smsCode("13500000009"))
        input("请输入密码", "pw9")
        input("请输入昵称", "沙县小吃店")
        click("注册")
        toast("新增成功")
        waitFor("收款商家数")
        loggedIn("13500000009", "pw9") // the stand-in keeps the new account with that password
    }

    @Test
    fun addingAMerchantNeedsEachFieldAndTheSentCode() {
        start()
        click("商户管理")
        compose.onNodeWithContentDescription("新增").performClick()
        click("注册")
        toast("请输入手机号")
        input("请输入手机号", "1350000000")
        click("获取验证码")
        toast("手机号格式错误")
        input("1350000000", "9")
        click("注册")
        toast("请输入验证码")
        input("请输入验证码", "000000")
        input("请输入密码", "pw9")
        input("请输入昵称", "沙县小吃店")
        click("注册")
        toast("验证码错误")
        compose.onNodeWithText("添加商户").assertExists()
    }

    // tasks and study videos

    @Test
    fun myTaskShowsThisMonthsTargetsAndAVideoShowsItsTextAndPlayer() {
        start()
        click("任务中心")
        waitFor("当月完成商户资料信息收集")
        compose.onNodeWithText("2/10").assertExists()
        compose.onNodeWithText("1/5").assertExists()
        absent("当月完成采购商注册认证")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("学习课堂")
        click("如何新增商户")
        compose.waitUntil(10_000) {
            var shown = false
            scenario.onActivity { a -> shown = a.window.decorView.descendants().any { it is TextView && it.text.toString().trim() == "第一讲：新增商户" } }
            shown
        }
        scenario.onActivity { a ->
            val player = a.window.decorView.descendants().filterIsInstance<StyledPlayerView>().single().player!!
            assertEquals(VIDEO_URL, player.currentMediaItem?.localConfiguration?.uri.toString())
        }
    }

    private fun View.descendants(): List<View> = listOf(this) + (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } }.orEmpty()

    companion object {
        const val BD = "13700000005"
        const val VIDEO_URL = "https://static.example/bd/intro.mp4"

        /** A BD account (type 5) with yesterday's figures, notices for BD (type 2) and merchants (type 1), two customers,
         *  a merchant shop, this month's task and a video. */
        const val BD_SEED = """{
          "account": [{"id": 50, "mobile": "13700000005", "password": "pw", "nickname": "地推小王", "type": 5}],
          "bdOrderData": [{"orderAmount": 1288.5, "orderNum": 12, "dealBuyerNum": 7, "buyerNum": 30}],
          "bdSettledStatics": [{"paymentNum": 4, "saasNum": 2, "settledNum": 9}],
          "notice": [{"type": 2, "title": "BD月度例会", "summary": "周五下午三点", "createTime": "2023-05-01 09:00:00"},
                     {"type": 1, "title": "平台公告", "summary": "商户看的", "createTime": "2023-05-02 09:00:00"}],
          "bdCustomerInfo": [
            {"id": 81, "userId": 50, "name": "兰州拉面馆", "linkman": "马师傅", "phone": "13600000001", "address": "文一西路1号", "lat": 30.001, "lng": 120.001},
            {"id": 82, "userId": 50, "name": "重庆小面", "linkman": "陈老板", "phone": "13600000002", "address": "文二路8号", "lat": 30.05, "lng": 120.05}],
          "shop": [{"id": 60, "userId": 50, "name": "兰州拉面店", "mobile": "13600000001", "orderNum": 3, "orderAmount": 88}],
          "bdTask": [{"userId": 50, "customerStatus": 1, "customerNum": 2, "customerTargetNum": 10,
                      "buyerStatus": 0, "doorHeadStatus": 1, "doorHeadNum": 1, "doorHeadTargetNum": 5}],
          "video": [{"id": 70, "title": "如何新增商户", "content": "<p>第一讲：<b>新增商户</b></p>", "url": "$VIDEO_URL"}]
        }"""
    }
}
