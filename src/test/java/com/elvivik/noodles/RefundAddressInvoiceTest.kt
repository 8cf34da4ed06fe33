/*
 * Runs buyer and supplier refunds, the buyer's address book, invoice headers and invoice
 * applications through MainActivity under Robolectric. The server is seeded from
 * RefundAddressInvoiceTestSeed. Every test starts with mine(), which logs in, launches and opens
 * 我的. It then moves by taps that push the main looper's clock a second, so the app's delayed work
 * runs. Results are checked on screen and in the rows the server holds, read through stored(). The
 * @After hook settles once more, so delayed work left by the last step runs before the test ends.
 */
package com.elvivik.noodles

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.elvivik.noodles.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Refunds, the address book and invoices, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RefundAddressInvoiceTest : AppTest() {

    /**
     * Name of the running test, which the seed getter reads.
     */
    @get:Rule
    val test = TestName()

    /**
     * Tests named selectAll… get orders 52 to 55, each 10.0 with one item, ahead of 50 and 51;
     * each entry ends in a comma so the seeded first order still follows a separator.
     */
    override val seed: String
        get() = if (test.methodName.startsWith("selectAll")) RefundAddressInvoiceTestSeed.replace("\"order\": [", "\"order\": [" + // four more first: 50 and 51 below the fold
            (52..55).joinToString("") { """{"id": $it, "userId": 3, "shopId": 2, "code": "2023050300$it", "status": 4, "amount": 10.0, "totalPrice": 10.0,
                "expressFee": 5.0, "itemList": [{"orderItemId": ${it}1, "itemName": "挂面$it", "skuName": "500g", "price": 5.0, "num": 1}]},""" })
        else RefundAddressInvoiceTestSeed

    /** A click, then the time a person takes to look. */
    private fun tap(text: String) {
        click(text)
        settle()
    }

    /** Lets the app's delays run out, as time passes for a person (Robolectric's main looper keeps its clock still). */
    private fun settle() {
        // Advances the paused main looper by one second, running every task posted with a delay up
        // to then, and then lets Compose settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
    }

    @After
    fun settleAtTheEnd() = settle()

    /**
     * Set by mine(); onActivity calls need mine() to have run first.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * Rows of the named table as the server now holds them, as maps from field to value.
     */
    private fun stored(name: String) = server.records(name)

    /** Waits for the toast [text] (shown from the main looper once the stand-in answered). */
    private fun waitToast(text: String) = compose.waitUntil(10_000) {
        // Idling the main looper on each check lets a toast posted there be shown.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast() == text
    }

    /**
     * Defaults to the buyer with id 3; 13900000003 is the supplier of shop 2.
     */
    private fun mine(mobile: String = "13800000002") {
        // Set before launch so the app reads the flag at startup.
        DataStoreUtils.putSyncData("disable_location", true)
        loggedIn(mobile)
        scenario = launch()
        tap("我的")
    }

    /** The Mine page's settings button (an icon without a label: the first clickable node described by ""). */
    private fun settings() = compose.onAllNodes(hasClickAction() and hasContentDescription(""))[0].performClick()

    private fun scrollClick(text: String) {
        // Scrolls the first clickable node with this exact text into view before clicking, since
        // these entries can lie below the fold; settle lets the next screen load.
        waitFor(text)
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()
        settle()
    }

    // ------------------------------------------------------------------ buyer refund

    /** From the order's detail to the refund request: 我要退货退款, the first item ticked. */
    private fun requestRefundOnOrder50() {
        // Order 50 is the only order listing 龙须挂面; opening it and choosing 申请售后 leads to the
        // refund form.
        mine()
        tap("全部")
        tap("龙须挂面")
        tap("申请售后")
        tap("我要退货退款")
        waitFor("选择退款/退货商品")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("checkbox").fetchSemanticsNodes().isNotEmpty() } // the order's items come after the title
        // Ticks the first item, order 50's single line of two units at 12.5.
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
    }

    @Test
    fun buyerRequestsARefundThatBuyerRefundLists() {
        requestRefundOnOrder50()
        // Opens the reason list and switches to the reason with value 2.
        tap("不想要了")
        tap("商品质量问题")
        input("必填，请您详细填写申请说明", "面条断裂")
        scrollClick("提交申请")
        waitToast("退款申请成功")
        // Looked up by order id 50, because the seed already holds refund 60 for order 51.
        val refund = stored("refund").single { it["orderId"] == 50 }
        // 2 and 2 are the values of 退货退款 and 商品质量问题 in the seed's lookup tables.
        assertEquals(listOf(2, 2, "退货退款", "面条断裂"), listOf(refund["type"], refund["reasonType"], refund["typeStr"], refund["remark"]))
        // The expected amount equals the seeded item price of 12.5.
        assertEquals(12.5, refund["totalAmount"])
        waitFor("全部")
        // Back from the order list to the Mine page.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        scrollClick("退款售后")
        waitFor("商品质量问题")
        waitFor("待审批")
    }

    @Test
    fun aRefundWithoutAnExplanationIsRefused() {
        // Without an explanation the form is refused, and the server gets no refund for order 50.
        requestRefundOnOrder50()
        scrollClick("提交申请")
        waitToast("请填写申请说明")
        assertTrue(stored("refund").none { it["orderId"] == 50 })
    }

    // ------------------------------------------------------------------ supplier refunds

    @Test
    fun supplierAgreesToARefundWithARemark() {
        // The supplier of shop 2 sees refund 60, pending on order 51.
        mine("13900000003")
        scrollClick("退款售后")
        waitFor("面条发霉")
        // The typed reason ends up in the refund's log after a fixed prefix.
        input("请填写拒绝/同意理由", "已补发")
        tap("同意并退款")
        waitFor("完成")
        assertTrue(compose.onAllNodes(hasText("拒绝理由")).fetchSemanticsNodes().isEmpty()) // nobody refused it
        val refund = stored("refund").single()
        // The test expects status 4 for a request that was agreed and refunded.
        assertEquals(4, refund["status"])
        assertEquals("已完成：已补发", (refund["logList"] as List<*>).map { (it as Map<*, *>)["remark"] }.single())
    }

    @Test
    fun supplierRefusesARefundAndTheRefusedTabListsIt() {
        mine("13900000003")
        scrollClick("退款售后")
        input("请填写拒绝/同意理由", "未见霉变")
        tap("拒绝申请")
        waitFor("拒绝")
        // The test expects status 6 after a refusal.
        assertEquals(6, stored("refund").single()["status"])
        // Once refused, the request leaves 待审批 and is listed under 已拒绝 with its reason.
        tap("待审批")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("面条发霉")).fetchSemanticsNodes().isEmpty() }
        tap("已拒绝")
        waitFor("面条发霉")
        waitFor("未见霉变") // the reason given
    }

    // ------------------------------------------------------------------ address book

    @Test
    fun buyerAddsAnAddressWithTheCityPicker() {
        mine()
        // The address book sits behind the Mine page's settings icon.
        settings()
        tap("我的收货地址")
        // Each row joins name and mobile with two spaces.
        waitFor("张三  13800000002")
        tap("新增")
        input("输入姓名", "王五")
        input("输入手机号", "13800000005")
        tap("请选择地区")
        // The region picker takes a province, then a city, each from its own list.
        choose("广东省")
        choose("深圳市")
        compose.waitForIdle()
        input("小区楼栋/乡村名称", "科技园3号")
        tap("保存")
        waitFor("王五  13800000005")
        // The row joins fullCityName and the street text.
        waitFor("广东省深圳市科技园3号")
        val added = stored("address").first { it["name"] == "王五" }
        assertEquals("广东省深圳市", added["fullCityName"])
        // userId 3 is the logged-in buyer.
        assertEquals(3, added["userId"])
    }

    @Test
    fun aDefaultSetAndAnAddressDeletedReloadTheList() {
        mine()
        settings()
        tap("我的收货地址")
        waitFor("李四  13800000009")
        // Ticks the second row's default box, making address 71 the default; the server must clear
        // the flag on 70.
        compose.onAllNodesWithContentDescription("checkbox")[1].performClick()
        compose.waitUntil(10_000) { stored("address").first { it["id"] == 71 }["defaultFlag"] == true }
        assertEquals(false, stored("address").first { it["id"] == 70 }["defaultFlag"])
        waitToast("设置成功")
        settle()
        waitFor("李四  13800000009")
        // 删除 on the first row, address 70, then the dialog's Delete button confirms it.
        tap("删除")
        tap("Delete")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("张三  13800000002")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf(71), stored("address").map { it["id"] })
        waitFor("李四  13800000009")
    }

    // ------------------------------------------------------------------ invoice headers

    @Test
    fun buyerAddsAnInvoiceHeaderWithContactAndEmail() {
        mine()
        // 开票资料 lies below the fold of the Mine page.
        scrollClick("开票资料")
        tap("我的抬头")
        tap("添加抬头")
        input("输入联系人", "王五")
        input("输入邮箱", "w@x.cn")
        input("输入发票抬头", "兰州面业二厂")
        input("输入纳税人识别号", "91620100")
        tap("保存")
        // Opens the header list again, where the new title must now show.
        tap("我的抬头")
        waitFor("兰州面业二厂")
        val header = stored("invoiceHeader").first { it["title"] == "兰州面业二厂" }
        assertEquals(listOf("王五", "w@x.cn", "91620100"), listOf(header["contactName"], header["email"], header["taxCode"]))
    }

    @Test
    fun aHeaderSetAsDefaultAndOneDeleted() {
        mine()
        scrollClick("开票资料")
        tap("我的抬头")
        waitFor("兰州面业")
        // Ticks header 81's default box.
        compose.onAllNodesWithContentDescription("checkbox")[1].performClick()
        waitToast("设置成功")
        assertEquals(true, stored("invoiceHeader").first { it["id"] == 81 }["defaultFlag"])
        settle()
        waitFor("兰州面业")
        // Deletes the first header, 80, after its confirm dialog, leaving 81.
        tap("删除")
        waitFor("确定要删除该发票抬头吗？")
        tap("Delete")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("西安面馆有限公司")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf(81), stored("invoiceHeader").map { it["id"] })
    }

    // ------------------------------------------------------------------ invoice apply and records

    @Test
    fun buyerAppliesForAnInvoiceOnAnOrderAndTheRecordsShowIt() {
        mine()
        scrollClick("我要开票")
        waitFor("订单编号：202305010050")
        // The first box belongs to order 50.
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
        tap("提交开票")
        // Picks header 80 from the header book, then address 70 from the address book.
        tap("抬头簿")
        tap("西安面馆有限公司")
        scrollClick("地址簿")
        tap("陕西省西安市雁塔路1号")
        waitFor("张三")
        scrollClick("提交")
        waitFor("开票资料")
        waitToast("申请成功")
        val apply = stored("invoiceApply").single()
        // The application refers to order 50, header 80 and address 70 by id.
        assertEquals(listOf(listOf(50), 80, 70), listOf(apply["orderIdList"], apply["userInvoiceId"], apply["userAddressId"]))
        scrollClick("开票资料")
        waitFor("待开票")
        // ￥30.0 is order 50's amount.
        waitFor("￥30.0")
        waitFor("西安面馆有限公司")
    }

    @Test
    fun selectAllTakesEveryListedOrderButTheOneUnpickedAfter() {
        mine()
        scrollClick("我要开票")
        waitFor("订单编号：202305030052")
        // The last checkbox is select-all; ticking it and then unticking the first leaves five
        // orders.
        compose.onAllNodesWithContentDescription("checkbox").onLast().performClick() // 全选
        compose.onAllNodesWithContentDescription("checkbox")[0].performClick()
        tap("提交开票")
        // The first order listed is one of the added 52 to 55, since they come ahead of 50.
        waitFor("73.0") // 30.0 + 13.0 + 4 × 10.0, less the first's 10.0
    }

    @Test
    fun noOrderPickedStaysOnTheListAndNoHeaderPickedIsRefused() {
        mine()
        scrollClick("我要开票")
        waitFor("订单编号：202305010050")
        // With nothing ticked, submitting stays on the list and the header book never shows; the
        // test then ticks order 51, 13.0.
        tap("提交开票")
        assertTrue(compose.onAllNodes(hasText("抬头簿")).fetchSemanticsNodes().isEmpty())
        compose.onAllNodesWithContentDescription("checkbox")[1].performClick()
        tap("提交开票")
        waitFor("13.0")
        scrollClick("提交")
        // Without a header the application is refused, and nothing is stored.
        waitToast("请选择抬头")
        assertTrue(stored("invoiceApply").isEmpty())
    }
}


/**
 * Buyer id 3 has orders 50 (30.0) and 51 (13.0) of shop 2, refund 60 pending on order 51,
 * addresses 70 (default) and 71, and invoice headers 80 (default) and 81. Supplier id 4 owns shop
 * 2. The lookup tables give the refund type and reason titles the form lists.
 */
const val RefundAddressInvoiceTestSeed = """{
      "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0}, {"id": 2, "name": "兰州拉面店", "expressFee": 5.0, "type": 1}],
      "account": [{"id": 3, "mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2, "isAuth": true},
                  {"id": 4, "mobile": "13900000003", "password": "pw", "nickname": "供应商", "type": 3, "shopId": 2, "isAuth": true}],
      "refundType": [{"value": 1, "title": "仅退款"}, {"value": 2, "title": "退货退款"}],
      "refundReasonType": [{"value": 1, "title": "不想要了"}, {"value": 2, "title": "商品质量问题"}],
      "order": [{"id": 50, "userId": 3, "shopId": 2, "shopName": "兰州拉面店", "code": "202305010050", "status": 4, "amount": 30.0, "totalPrice": 30.0,
                 "expressFee": 5.0, "itemList": [{"orderItemId": 501, "itemName": "龙须挂面", "skuName": "500g", "price": 12.5, "num": 2}]},
                {"id": 51, "userId": 3, "shopId": 2, "shopName": "兰州拉面店", "code": "202305020051", "status": 4, "amount": 13.0, "totalPrice": 13.0,
                 "expressFee": 5.0, "itemList": [{"orderItemId": 511, "itemName": "手工鲜面", "skuName": "250g", "price": 8.0, "num": 1}]}],
      "refund": [{"id": 60, "orderId": 51, "shopId": 2, "userId": 3, "buyerNickname": "采购商", "status": 1, "statusStr": "待审批", "typeStr": "退货退款",
                  "reasonTypeStr": "商品质量问题", "remark": "面条发霉", "totalAmount": 8.0}],
      "address": [{"id": 70, "userId": 3, "name": "张三", "mobile": "13800000002", "fullCityName": "陕西省西安市", "address": "雁塔路1号", "defaultFlag": true},
                  {"id": 71, "userId": 3, "name": "李四", "mobile": "13800000009", "fullCityName": "广东省广州市", "address": "天河路2号", "defaultFlag": false}],
      "invoiceHeader": [{"id": 80, "userId": 3, "title": "西安面馆有限公司", "taxCode": "91610100MA0000000X", "defaultFlag": true},
                        {"id": 81, "userId": 3, "title": "兰州面业", "defaultFlag": false}]
    }"""
