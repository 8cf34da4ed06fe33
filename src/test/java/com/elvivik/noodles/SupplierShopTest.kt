/*
 * Runs the supplier screens of shop 2 through MainActivity under Robolectric against SHOP_SEED.
 * These cover categories, items with specs and images, printers and printing, shop settings,
 * collections, sales, monthly income and withdrawals. Results are checked on screen, through the
 * app's own repository (held) and through stored records. Robolectric's main looper clock only
 * moves when told, so until() pushes it 200 ms per check and delayed refreshes can fire. mine()
 * must run first, as it sets the scenario that pick and back use; every test ends with
 * returnToMain.
 */
package com.elvivik.noodles

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ActivityScenario
import java.io.File
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.elvivik.noodles.di.module.NetworkModule
import com.elvivik.noodles.network.HttpResult
import android.os.Looper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Supplier shop jobs, through MainActivity against the backend stand-in, as the supplier of shop 2. */
@RunWith(RobolectricTestRunner::class)
class SupplierShopTest : AppTest() {

    /**
     * The same seed for every test.
     */
    override val seed = SHOP_SEED

    /** What the stand-in now answers the app's repository (as the logged-in supplier). */
    private fun <T> held(call: suspend com.elvivik.noodles.repository.HttpRepository.() -> Flow<HttpResult<T>>): T {
        // Builds a fresh repository from the app's NetworkModule, so calls go to the same server
        // the app uses.
        val repo = NetworkModule().let { it.provideRepository(it.provideApiService()) }
        // Takes the first emission and casts it to Success; any other result ends the test with a
        // ClassCastException.
        return (runBlocking { repo.call().first() } as HttpResult.Success<T>).result
    }

    /**
     * Set by mine(); pick and back use it.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun mine() {
        loggedIn("13900000003")
        scenario = launch()
        click("我的")
    }

    /** Each test ends back on the Main shell. */
    @After
    fun backToMain() = returnToMain()

    /**
     * Hands the file to the image picker the activity opened; it must follow the tap that opens
     * it.
     */
    private fun pick(file: File) = scenario.onActivity { pickImage(it, file) }

    /** Waits for [condition], letting the app's delays run out meanwhile (a list refresh waits 100 ms; Robolectric's clock
     *  moves only when told). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // 200 ms is twice the refresh delay, so a refresh posted before this check has run by the
        // end of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    /** Clicks the first node showing [text] that lies on the screen (a collapsed bottom sheet keeps its nodes below it). */
    private fun clickShown(text: String) {
        waitFor(text)
        // A node whose top lies at or below the display height is off screen; if none is on
        // screen, indexOfFirst gives -1 and the lookup fails.
        val height = App.CONTEXT.resources.displayMetrics.heightPixels
        val at = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.top < height }
        compose.onAllNodes(hasText(text))[at].performClick()
        compose.waitForIdle()
    }

    private fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The first field now showing [shown], once there is one. */
    private fun fieldShowing(shown: String): SemanticsNodeInteraction {
        // Finds an editable field by the text it holds, not by its label, so that value must
        // already show.
        val field = hasText(shown) and hasSetTextAction()
        compose.waitUntil(10_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(field)[0]
    }

    /** Types [text] on at the cursor of the field now showing [shown]. */
    private fun typeAfter(shown: String, text: String) = fieldShowing(shown).performTextInput(text)

    /** Types [value] into the field now showing [shown] (replacing it). */
    private fun replace(shown: String, value: String) = fieldShowing(shown).performTextReplacement(value)

    @Test
    fun categoryIsCreatedRenamedSwitchedOffAndDeleted() {
        mine()
        click("商品管理")
        click("创建分类")
        input("请填写分类名称", "炒面")
        click("创建")
        until { compose.onAllNodes(hasText("炒面") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // its tab, once the list came (till then the field still shows it)
        click("炒面")
        click("编辑分类")
        waitFor("修改") // the form in edit mode, once the category's detail came (the add form still shows 炒面 till then)
        // Renames the category, sets it off the shelf and saves; status 2 is then expected on the
        // server.
        replace("炒面", "炒粉")
        click("下架")
        click("修改")
        waitFor("炒粉")
        val edited = held { getSupplierItemCategoryList() }.first { it.name == "炒粉" }
        assertEquals(2, edited.status)
        click("删除分类")
        // Polls the server until the renamed category is gone; the seeded 拉面 then shows.
        until { held { getSupplierItemCategoryList() }.none { it.name == "炒粉" } }
        waitFor("拉面")
    }

    @Test
    fun itemGoesOffTheShelfAndBackOn() {
        mine()
        click("商品管理")
        waitFor("牛肉拉面")
        clickShown("下架")
        // Item 201 starts on the shelf (status 1); 下架 must set it to 2.
        until { held { getSupplierItemDetail(201) }.status == 2 }
        // Waits for the count of 上架 labels the test expects once the item's button has flipped;
        // clickShown then takes the visible one.
        until { compose.onAllNodes(hasText("上架")).fetchSemanticsNodes().size == 2 }
        clickShown("上架")
        until { held { getSupplierItemDetail(201) }.status == 1 }
    }

    @Test
    fun newItemWithASkuAndAnImageShowsInTheListAndTheShop() {
        mine()
        click("商品管理")
        click("添加商品")
        input("请输入商品名称", "鸡蛋面")
        click("请选择")
        click("凉面")
        click("设置商品规格")
        input("请填写规格名称", "份量")
        input("请填写子规格名称", "小份")
        click("下一步")
        replace("0.0", "1") // then typed on, a character at a time
        // Types 2, then ., then 5, finding the field each time by its current text (1, 12, 12.),
        // so the price ends as 12.5.
        listOf("1" to "2", "12" to ".", "12." to "5").forEach { (shown, typed) -> typeAfter(shown, typed) }
        // The stock field showing 0 becomes 50.
        replace("0", "50")
        compose.onAllNodes(hasText("保存")).onLast().performClick() // the sheet's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector ignores a tap within 600 ms of the device's start
        compose.onNode(hasContentDescription("选择图片")).performScrollTo().performClick()
        // The temp file's name starts with noodle, which the stored image name is expected to
        // contain.
        pick(File.createTempFile("noodle", ".png").apply { writeBytes(PNG) })
        until { "-noodle" in server.dump() } // the upload to the stand-in's storage
        // Real sleeps between idles give the upload's answer time to reach the form before saving.
        repeat(5) { Thread.sleep(100); compose.waitForIdle() }
        // The first 保存 belongs to the item form, the last one to the sheet.
        compose.onAllNodes(hasText("保存"))[0].performScrollTo().performClick()
        until { ShadowToast.getTextOfLatestToast() == "新增成功" } // back on the list (the form shows 凉面 too)
        click("凉面")
        until { compose.onAllNodes(hasText("鸡蛋面")).fetchSemanticsNodes().isNotEmpty() }
        // Category 22, 凉面, of shop 2 must hold just the new item.
        val item = held { getShopItemList(22, 2) }.records.single()
        assertEquals("鸡蛋面", item.name)
        assertEquals(listOf(12.5 to 50), item.skuList!!.map { it.salePrice to it.stock })
        assertTrue(item.image!!.contains("noodle"))
    }

    @Test
    fun aSpecValueRemovedTakesItsIdAlong() {
        mine()
        click("商品管理")
        waitFor("牛肉拉面") // the item's row, with its 编辑 (before it, 编辑 finds only 编辑分类)
        click("编辑")
        click("设置商品规格")
        waitFor("中碗")
        compose.onAllNodes(hasText("子规格名称") and hasClickAction())[1].performClick() // 中碗's remove
        click("下一步")
        compose.onAllNodes(hasText("保存")).onLast().performClick() // the sheet's
        compose.onAllNodes(hasText("保存"))[0].performScrollTo().performClick()
        until { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Only 中碗, id 8, is dropped, so values and ids stay paired: 大碗 with 7, 小碗 with 9.
        val spec = held { getSupplierItemDetail(201) }.specList!!.single()
        assertEquals(listOf("大碗", "小碗"), spec.valList)
        assertEquals(listOf(7, 9), spec.valIdList)
    }

    @Test
    fun anItemWithoutANameIsRefused() {
        mine()
        click("商品管理")
        click("添加商品")
        // The toast is checked straight after the click.
        compose.onAllNodes(hasText("保存"))[0].performScrollTo().performClick()
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCategoryWithoutANameIsRefused() {
        mine()
        click("商品管理")
        click("创建分类")
        click("创建")
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast())
        // The seed's two categories are still the only ones.
        assertEquals(2, held { getSupplierItemCategoryList() }.size)
    }

    @Test
    fun printerTemplateAndAnOrderPrinted() {
        mine()
        click("设备管理")
        // Printer code and online state come from the seed.
        waitFor("SN918273")
        waitFor("在线")
        back()
        click("小票模版")
        // Picking the 80mm template must set shop 2's printSetId to 32.
        click("80mm小票")
        until { storedRecords("shop").first { it.getInt("id") == 2 }.optInt("printSetId") == 32 }
        back()
        click("全部")
        until { shown("打印") }
        compose.onAllNodes(hasText("打印") and hasClickAction())[0].performScrollTo().performClick() // order 41's, below the fold
        until { compose.onAllNodes(hasContentDescription("checkbox")).fetchSemanticsNodes().size == 3 } // its two items and 全选
        // Select-all ticks both items; unticking index 1 drops sku 2003, and 增加 raises sku 2001
        // from 2 to 3, so the print carries only 2001 with 3.
        compose.onAllNodes(hasContentDescription("checkbox")).onLast().performClick() // 全选
        compose.onAllNodes(hasContentDescription("checkbox"))[1].performClick() // all but the second item
        compose.onAllNodes(hasContentDescription("增加"))[0].performClick() // the first item's 2, one more
        click("打印")
        until { ShadowToast.getTextOfLatestToast() == "打印成功" }
        val print = storedRecords("print").single()
        assertEquals(41, print.getInt("orderId"))
        val skus = print.getJSONArray("skuList")
        assertEquals(listOf(2001 to 3), List(skus.length()) { skus.getJSONObject(it).let { sku -> sku.getInt("skuId") to sku.getInt("num") } })
    }

    @Test
    fun shopFurnishSavesTheNoticeAndTheLogo() {
        mine()
        click("店铺设置")
        // The notice field showing 欢迎光临 gets the new text.
        replace("欢迎光临", "今日特价")
        // The same one-second wait as in the item test, so the picker takes the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNode(hasContentDescription("选择店铺logo")).performClick()
        pick(File.createTempFile("logo", ".png").apply { writeBytes(PNG) })
        until { "-logo" in server.dump() }
        repeat(5) { Thread.sleep(100); compose.waitForIdle() }
        clickShown("保存")
        until { ShadowToast.getTextOfLatestToast() == "设置成功" }
        val shop = storedRecords("shop").first { it.getInt("id") == 2 }
        assertEquals("今日特价", shop.getString("notice"))
        // The stored logo name must contain the picked file's logo prefix.
        assertTrue(shop.getString("logo").contains("logo"))
    }

    @Test
    fun collectionsAndTodaysSalesRecordWithItsDetail() {
        mine()
        compose.onAllNodes(hasText("门店收款"))[0].performScrollTo() // below the fold
        click("门店收款")
        // FY0001's payAmt 2500 shows as ¥ 25, so amounts count hundredths: 2500 / 100 = 25.
        waitFor("¥ 25")
        waitFor("1笔")
        back()
        click("销售订单")
        waitFor("FY0002")
        // Today's FY0002 (fyType 1) is listed with its time.
        waitFor("$TODAY 11:30:00") // under 下单时间
        assertFalse(shown("FY0000")) // of 2020: the search is of today
        click("退货")
        // The detail shows the meal code, the goods and payAmt 3600 as ¥ 36.
        waitFor("A12")
        waitFor("牛肉拉面")
        waitFor("¥ 36")
    }

    @Test
    fun monthShowsItsIncomeAndTheDaysWithOrders() {
        mine()
        click("业务流水")
        // 62.0 is the sum of the month's orders 41 (41.0) and 42 (21.0); each day with an order
        // lists its amount.
        waitFor("收入62.0元")
        waitFor("$MONTH-03")
        waitFor("￥41.0")
        waitFor("$MONTH-05")
        waitFor("￥21.0")
    }

    @Test
    fun withdrawalLowersTheBalanceAndIsRecorded() {
        mine()
        click("账户余额")
        waitFor("100.0")
        click("提现")
        // Withdrawing 30 from 100 leaves 70.0 on screen and in the stored account; the record
        // shows -30.0 as under review.
        input("请输入提现金额", "30")
        click("确认提交")
        until { shown("70.0") }
        assertEquals(70.0, storedRecords("account").single().getDouble("realAmount"), 0.0)
        click("提现记录")
        waitFor("-30.0")
        waitFor("审核中")
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefused() {
        mine()
        click("账户余额")
        click("提现")
        // 150 is more than the 100 balance: the request is refused, the balance stays, and no
        // cashout row is written.
        input("请输入提现金额", "150")
        click("确认提交")
        until { ShadowToast.getTextOfLatestToast() == "提现金额不能大于账户余额" }
        assertEquals(100.0, storedRecords("account").single().getDouble("realAmount"), 0.0)
        assertTrue(storedRecords("cashout").isEmpty())
    }

    companion object {
        /**
         * Today's date in the seed's format, so the seeded records fall on the day the screens
         * search.
         */
        val TODAY: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
        /**
         * The year and month, the first seven characters of TODAY.
         */
        val MONTH: String = TODAY.take(7)

        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

        /** The supplier (type 3, certified, balance 100) of shop 2, with its categories, an item, print templates, a printer,
         *  Fuiou cash-register records of today and of 2020 and two paid orders of this month. */
        val SHOP_SEED = """{
          "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0},
                   {"id": 2, "name": "兰州拉面店", "expressFee": 3.0, "type": 1, "notice": "欢迎光临"}],
          "itemCategory": [{"id": 21, "shopId": 2, "name": "拉面", "status": 1}, {"id": 22, "shopId": 2, "name": "凉面", "status": 1}],
          "item": [{"id": 201, "shopId": 2, "categoryId": 21, "name": "牛肉拉面", "status": 1,
                    "specList": [{"id": 1, "name": "碗型", "valList": ["大碗", "中碗", "小碗"], "valIdList": [7, 8, 9]}],
                    "skuList": [{"id": 2001, "name": "大碗", "salePrice": 18.0, "stock": 30}]}],
          "printSet": [{"id": 31, "name": "58mm小票"}, {"id": 32, "name": "80mm小票"}],
          "printDevice": [{"shopId": 2, "name": "飞鹅云打印机", "snCode": "SN918273", "cloudState": "在线"}],
          "fy": [{"fyType": 2, "pushType": 1, "payAmt": 2500, "orderNo": "FY0001", "crtTm": "$TODAY 10:00:00"},
                 {"fyType": 1, "pushType": 1, "payAmt": 3600, "orderAmt": 4000, "orderNo": "FY0002", "crtTm": "$TODAY 11:30:00",
                  "mealCode": "A12", "payinfoDetails": [{"goodsName": "牛肉拉面", "goodsId": 201, "goodsNumber": 2, "goodsPayAmt": 3600}]},
                 {"fyType": 1, "pushType": 1, "payAmt": 1200, "orderNo": "FY0000", "crtTm": "2020-01-01 09:00:00"}],
          "order": [{"id": 41, "shopId": 2, "status": 2, "amount": 41.0, "totalPrice": 41.0, "createTime": "$MONTH-03 12:00:00",
                     "itemList": [{"skuId": 2001, "itemName": "牛肉拉面", "skuName": "大碗", "price": 18.0, "num": 2},
                                  {"skuId": 2003, "itemName": "牛肉拉面", "skuName": "小碗", "price": 12.0, "num": 1}]},
                    {"id": 42, "shopId": 2, "status": 4, "amount": 21.0, "totalPrice": 21.0, "createTime": "$MONTH-05 09:00:00",
                     "itemList": [{"skuId": 2001, "itemName": "牛肉拉面", "skuName": "大碗", "price": 18.0, "num": 1}]}],
          "account": [{"mobile": "13900000003", "password": "pw", "nickname": "供应商", "type": 3, "shopId": 2, "isAuth": true, "realAmount": 100.0}]
        }"""
    }
}
