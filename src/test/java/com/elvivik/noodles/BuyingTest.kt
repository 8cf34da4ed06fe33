/*
 * Drives MainActivity under Robolectric through buying flows, as the buyer account 501 and the
 * supplier account 502 that owns shop 2, and checks both the screen and the records the server
 * holds afterwards. Orders that must already exist in a later state are made before launch through
 * the app's own repository (shopOrder). They are then moved on with server.markPaid or the
 * supplier's send call. The UI is driven by visible text, content descriptions and toasts, and
 * every wait lets the main thread run so posted answers arrive. Seed prices and fees make totals
 * checkable: 1kg at 23.0 plus shop 1's fee 5.0 gives 28.0.
 */
package com.elvivik.noodles

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.amap.api.location.AMapLocation
import com.elvivik.noodles.di.module.NetworkModule
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.model.RequestAddOrderEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.network.HttpResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Buying jobs: shop and cart, item and buy-now, placing and paying an order, orders, mall orders, re-order, delivery tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowAMap::class])
class BuyingTest : AppTest() {

    /**
     * Shop 1's expressFee 5.0 is added to every preview total from the mall. Account 502 owns shop
     * 2 through its shopId. Buyer 501 has two addresses, the default 张三 and 李四, and the
     * address-pick test switches from the first to the second.
     */
    override val seed = """{
      "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0},
               {"id": 2, "name": "兰州拉面店", "expressFee": 3.0, "type": 1}],
      "itemCategory": [{"id": 11, "shopId": 1, "name": "挂面"}, {"id": 21, "shopId": 2, "name": "拉面"}],
      "item": [{"id": 101, "shopId": 1, "categoryId": 11, "name": "龙须挂面", "salePrice": 12.5, "status": 1,
                "specList": [{"id": 1, "name": "规格", "valList": ["500g", "1kg"], "valIdList": [1, 2]}],
                "skuList": [{"id": 1001, "name": "500g", "salePrice": 12.5, "stock": 60, "specIdList": [1]},
                            {"id": 1002, "name": "1kg", "salePrice": 23.0, "stock": 30, "specIdList": [2]}]},
               {"id": 201, "shopId": 2, "categoryId": 21, "name": "牛肉拉面", "salePrice": 15.0, "status": 1,
                "skuList": [{"id": 2001, "name": "大碗", "salePrice": 15.0, "stock": 100}]}],
      "payType": [{"monthPayStatus": 1, "ztwxPayStatus": 1}],
      "account": [{"id": 501, "mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2, "isAuth": true},
                  {"id": 502, "mobile": "13900000003", "password": "pw", "nickname": "供应商", "type": 3, "shopId": 2, "isAuth": true}],
      "address": [{"userId": 501, "name": "张三", "mobile": "13800000002", "fullCityName": "杭州市", "address": "文三路1号", "defaultFlag": true},
                  {"userId": 501, "name": "李四", "mobile": "13700000000", "fullCityName": "杭州市", "address": "江南大道2号"},
                  {"userId": 502, "name": "王五", "mobile": "13900000003", "fullCityName": "杭州市", "address": "文三路8号", "defaultFlag": true}]
    }"""

    /**
     * A new repository is built on every read, wired as NetworkModule provides it; shopOrder calls
     * it as the buyer and then, after loggedIn switches account, as the supplier.
     */
    private val repo get() = NetworkModule().let { it.provideRepository(it.provideApiService()) }

    /** The stand-in's records of [name] now. */
    private fun records(name: String): List<JSONObject> =
        JSONObject(server.dump()).getJSONObject("db").optJSONArray(name).let { a -> List(a?.length() ?: 0) { a!!.getJSONObject(it) } }

    /**
     * Throws if no order with that id is in the dump, which fails the test.
     */
    private fun order(id: Int) = records("order").first { it.getInt("id") == id }

    /**
     * Maps skuId to quantity, so one 500g line of 2 reads as {1001=2}; a missing cart array gives
     * an empty map.
     */
    private fun cart(): Map<Int, Int> = records("cart").associate { it.getInt("skuId") to it.getInt("num") }

    /**
     * When several nodes share a description, such as one 增加 per cart row, the first in tree order
     * is clicked.
     */
    private fun tap(description: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription(description)[0].performClick()
        // The following step sees the click's effect.
        compose.waitForIdle()
    }

    /** Waits until [done], letting the app's main thread run meanwhile (the answers and toasts it posts). */
    private fun until(done: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); done() }

    /**
     * Only the most recent toast counts, and its whole text must match.
     */
    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    /** An order of the buyer's at the supplier's shop (2 大碗), placed as the app places it; [state] 2 = paid, 3 = sent. */
    private fun shopOrder(state: Int = 1): Int {
        // The order is placed as the buyer, so it belongs to account 501.
        loggedIn("13800000002")
        // Takes the first emission and casts it to Success, so an error result makes the cast
        // throw; the result is the new order's id.
        val id = (runBlocking { repo.addBuyerOrder(RequestAddOrderEntity(skuList = listOf(SkuListEntity(2, 2001)))).first() } as HttpResult.Success).result
        if (state >= 2) server.markPaid(id)
        if (state >= 3) {
            // Sending is the supplier's call. The supplier stays logged in afterwards, so callers
            // that act as the buyer log in again, while state 1 leaves the buyer logged in.
            loggedIn("13900000003")
            runBlocking { repo.sendSupplierOrder(id).first() }
        }
        return id
    }

    /** From the mall tab: the platform's item, its [sku] in the buy sheet, [quantity] by the stepper, "buy now". */
    private fun buyNow(sku: String, quantity: Int = 1) {
        click("商城")
        click("龙须挂面")
        click("加入购物车")
        click(sku)
        // The sheet starts at 1, so a quantity of 2 taps 增加 once.
        repeat(quantity - 1) { tap("增加") }
        click("立即购买")
    }

    @Test
    fun shopCartTakesAnItemAndItsNewQuantityOnToTheOrderPreview() {
        loggedIn("13800000002")
        launch()
        click("联名出品")
        tap("加入购物车")
        click("500g")
        click("立即购买")
        toast("添加成功")
        // The server's cart holds one 500g line.
        assertEquals(mapOf(1001 to 1), cart())
        tap("购物车")
        tap("增加")
        until { cart() == mapOf(1001 to 2) }
        repeat(10) { Thread.sleep(100); compose.waitForIdle() } // as a person looks: the cart list the app reads again comes in
        click("确认下单")
        click("去结算")
        // The total is 2 × 12.5 plus the 5.0 fee, so the new quantity reached the preview.
        waitFor("实付金额：30.0元")
    }

    @Test
    fun cartItemsDeletedOrClearedLeaveAnEmptyCartThatDoesNotCheckOut() {
        loggedIn("13800000002")
        launch()
        click("联名出品")
        listOf("500g", "1kg").forEachIndexed { i, sku ->
            tap("加入购物车")
            click(sku)
            click("立即购买")
            // The loop adds 500g and then 1kg, so the 1kg line is the newest.
            until { cart().size == i + 1 } // this one in first: the cart lists the newest on top
            waitFor("${i + 1}") // the cart's count, from the list the app reads again
        }
        tap("购物车")
        // Reducing the 1kg line from 1 removes it, leaving only {1001=1}.
        tap("减少") // on the newest
        until { cart() == mapOf(1001 to 1) }
        click("清空购物车")
        // Both the server's cart and the count on screen must be gone.
        until { cart().isEmpty() && compose.onAllNodes(hasText("1")).fetchSemanticsNodes().isEmpty() }
        click("确认下单")
        click("去结算")
        // After a second, no order preview has opened for the empty cart.
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(compose.onAllNodes(hasText("提交订单")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun itemBuyNowPreviewsTheChosenSkuAndQuantityWithTheDeliveryFee() {
        loggedIn("13800000002")
        launch()
        buyNow("1kg", 2)
        // 1kg is 23.0, × 2 is 46.0, plus the 5.0 fee gives 51.0.
        waitFor("实付金额：51.0元")
        assertTrue(compose.onAllNodes(hasText("1kg")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun orderGoesToThePickedAddressAndStaysUnpaidUntilBillingSaysPaid() {
        loggedIn("13800000002")
        val scenario = launch()
        buyNow("1kg")
        // Tapping the current default address opens the picker, and 李四's address is then chosen.
        click("张三    13800000002")
        click("杭州市江南大道2号")
        waitFor("实付金额：28.0元") // the preview it opens anew, once its answer came: before that, 提交订单 sends no items
        input("选填，给商家留言", "多放辣")
        click("提交订单")
        // Offline monthly payment is one of the ways enabled by the seed's payType.
        click("线下月结")
        click("确认支付")
        // The server still lists the order as status 1, so the app reports it unpaid.
        toast("订单未支付")
        val o = records("order").single()
        assertEquals(28.0, o.getDouble("amount"), 0.0)
        assertEquals("李四", o.getJSONObject("receiveAddress").getString("contactName"))
        assertEquals("多放辣", o.getString("buyerRemark"))
        assertEquals(1, o.getInt("status"))
        server.markPaid(o.getInt("id"))
        // After the order is marked paid, moving the activity through STARTED to RESUMED mimics
        // the return from payment; the app is expected to ask again and report it paid.
        scenario.moveToState(Lifecycle.State.STARTED) // back from the mini program
        scenario.moveToState(Lifecycle.State.RESUMED)
        toast("支付成功")
    }

    @Test
    fun supplierShipsAPaidOrderOfItsShop() {
        val id = shopOrder(2)
        loggedIn("13900000003")
        launch()
        click("我的")
        click("待发货")
        waitFor("发货") // the order's button, once the list came: before that, the text is the tab's
        click("发货")
        toast("已发货")
        // The order goes from paid (2) to sent (3).
        assertEquals(3, order(id).getInt("status"))
    }

    @Test
    fun buyerConfirmsReceiptOfASentOrder() {
        val id = shopOrder(3)
        loggedIn("13800000002")
        launch()
        click("我的")
        click("待收货")
        click("确认收货")
        toast("操作成功")
        // The buyer's confirmation moves the sent order (3) to 4.
        assertEquals(4, order(id).getInt("status"))
    }

    @Test
    fun unpaidOrderPaysAgainAndTheListRefreshesWhenWeChatSaysPaid() {
        val id = shopOrder()
        // shopOrder() left the buyer logged in, so the app opens as the buyer.
        launch()
        click("我的")
        click("待支付")
        click("去支付")
        click("线下月结")
        click("确认支付")
        toast("订单未支付")
        assertEquals(1, order(id).getInt("status"))
        server.markPaid(id)
        FlowEventBus.post(WechatEvent.SetPayStatus(true)) // what WXPayEntryActivity posts on WeChat's answer
        // Once paid, the order leaves the unpaid list, so its 去支付 button disappears.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("去支付")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun supplierMallOrderIsAMallOrderListedWithItsDetail() {
        loggedIn("13900000003")
        val scenario = launch()
        buyNow("1kg")
        waitFor("实付金额：28.0元") // the preview's answer: before it, 提交订单 sends no items
        click("提交订单")
        // A supplier buying from the platform shop makes a mallOrder record and no order record.
        until { records("mallOrder").isNotEmpty() }
        assertTrue(records("order").isEmpty())
        // Two back presses return to the tabs, where 我的订单 is found.
        repeat(2) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        click("我的订单")
        click("龙须挂面")
        // The preview used the supplier's default address, 王五's.
        waitFor("王五        13900000003")
        waitFor("￥28.0")
    }

    @Test
    fun reorderPutsTheOrderItemsBackInTheCartAndOpensTheShop() {
        val id = shopOrder()
        launch()
        click("我的")
        click("全部")
        click("牛肉拉面")
        waitFor("订单编号：" + order(id).getString("code")) // its detail came: before that, 复制订单 copies no items
        click("复制订单")
        toast("添加成功")
        // The copied order's 2 大碗 return as quantity 2 of sku 2001.
        assertEquals(mapOf(2001 to 2), cart())
        waitFor("兰州拉面店")
        waitFor("拉面")
        waitFor("已售", substring = true) // the shop's item (not the cart's), once its list came
        // The first clickable node that shows a sold count is the shop's item.
        compose.onAllNodes(hasText("已售", substring = true) and hasClickAction())[0].performClick() // to its detail
        waitFor("进店逛逛")
    }

    @Test
    fun positionSentByTheSupplierIsTheOneTheBuyerReads() {
        // Markers are cleared so that the final check sees only this test's markers.
        ShadowAMap.markers.clear()
        shopOrder(3)
        loggedIn("13900000003")
        val scenario = launch()
        click("我的")
        click("全部")
        click("骑手送货")
        waitFor("送货中")
        val fix = AMapLocation("lbs").apply { latitude = 30.25; longitude = 120.16; errorCode = 0 }
        // The location fix goes to every listener the screen registered.
        scenario.onActivity { ShadowAMapLocationClient.listeners.toList().forEach { it.onLocationChanged(fix) } }
        compose.waitUntil(15_000) { compose.waitForIdle(); records("driverPosition").isNotEmpty() }
        // The supplier's screen sent the fix's latitude to the server.
        assertEquals(30.25, records("driverPosition")[0].getDouble("lat"), 0.0)
        repeat(2) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        // The account switches without a relaunch; the back presses left the app on its tabs.
        loggedIn("13800000002")
        click("全部")
        click("骑手位置")
        // The buyer's map shows a marker at the very coordinates the supplier sent.
        until { ShadowAMap.markers.lastOrNull()?.let { it.latitude == 30.25 && it.longitude == 120.16 } == true }
    }

}
