/*
 * Shows one sales order's details in a scrolling Compose screen. The screen hands the order id to
 * an injected view model, starts it, and then renders the order entity the model exposes as a
 * state value. Each field becomes a label and value row through RowData. The coded order state,
 * order type and payment type are turned into Chinese labels by the private when-based lookups at
 * the bottom. A second section repeats four rows for each purchased item in the entity's payment
 * detail list, and the preview draws the same layout from fixed text without a view model.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.yellow_700
import com.elvivik.noodles.utils.toPrice
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel

@Composable
fun SalesOrderDetailScreen(id: Long, actions: MainActions, viewModel: SalesOrderDetailModel = hiltViewModel()) {
    // The entity is read through the State delegate, so the screen recomposes with the new fields
    // whenever the model replaces the value. remember keeps the same State object across
    // recompositions.
    val fyDetailEntity by remember { viewModel.fyDetailEntity }
    // The id is assigned before start() so that the model already holds it when start runs. Both
    // lines run on every recomposition of this function.
    viewModel.id = id
    viewModel.start()
    Scaffold(
        topBar = {
            AppBar(
                title = "销售订单详情", onLeftClick = SalesOrderDetailScreenSalesOrderDetailScreenClosure1x1(actions)
            )
        }
    ) { it ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
        ) {
            // This full-width yellow band titles the basic-information block. The goods block
            // below uses the same header shape.
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(color = yellow_700)) {
                Text(
                    "基本信息", modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp, bottom = 8.dp), color = text_color, fontSize = 16.sp
                )

            }
            Spacer(modifier = Modifier.height(10.dp))
            // Each null field falls back to an empty string, so RowData always gets text. The
            // labels are padded with full-width spaces to five characters so that the colons line
            // up in one column.
            RowData("　　商户号", fyDetailEntity.mchntCd?:"")
            RowData("　下单时间", fyDetailEntity.crtTm?:"")
            RowData("　结账时间", fyDetailEntity.payTm?:"")
            RowData("　完成时间", fyDetailEntity.finshTm?:"")
            RowData("　　订单号", fyDetailEntity.orderNo?:"")
            // Codes outside the lookup's list, including a null code turned into "", show an empty
            // value. For example, "02" shows the paid-and-awaiting-merchant label.
            RowData("　订单状态", getOrderState(fyDetailEntity.orderState?:""))
            RowData("　订单类型", getOrderType(fyDetailEntity.orderType?:""))
            RowData("支付流水号", fyDetailEntity.paySsn?:"")
            RowData("　支付方式", getPayType(fyDetailEntity.payType?:""))
            // shopId is converted with toString after the fallback, so a present id shows as its
            // raw value rather than a shop name.
            RowData("　门店名称", (fyDetailEntity.shopId?:"").toString())
            RowData("　　取餐码", fyDetailEntity.mealCode?:"")
            RowData("　联系电话", fyDetailEntity.contactMobile?:"")
            RowData("会员手机号", fyDetailEntity.memberPhone?:"")
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(color = yellow_700)) {
                Text(
                    "商品详情", modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp, bottom = 8.dp), color = text_color, fontSize = 16.sp)
            }

            // A null detail list skips the loop entirely and leaves the goods header with no rows
            // below it. Each item gets its own padded block that ends in a divider.
            fyDetailEntity.payinfoDetails?.forEach {goods->
                Spacer(modifier = Modifier.height(5.dp))
                RowData("　　　名称", goods.goodsName?:"")
                RowData("　　商品ID", (goods.goodsId?:"").toString())
                RowData("　　　数量", (goods.goodsNumber?:"").toString())
                // A missing amount falls back to 0 before toPrice formats it, so the price row is
                // never blank.
                RowData("　　　价格", (goods.goodsPayAmt?:0).toPrice())
                Spacer(modifier = Modifier.height(5.dp))
                Divider()
            }

        }
    }
}

@Composable
private fun RowData(title: String, content: String) {
    // Top alignment keeps the label and colon on the first line when a long value wraps.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 5.dp), verticalAlignment = Alignment.Top) {
        Text(
            title, color = text_color, fontSize = 14.sp
        )
        Text(
            "：", color = text_color, fontSize = 14.sp
        )
        // fillMaxWidth lets the value take all the remaining width of the row, so long text wraps
        // inside this column instead of pushing the label aside.
        Text(
            content, color = text_color, fontSize = 14.sp, modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This design-time preview needs no view model or navigation. It fills every row with fixed text
 * to check how long values wrap.
 */
@Preview
@Composable
fun SalesOrderDetailScreenPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .verticalScroll(rememberScrollState())
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(color = yellow_700)) {
            Text(
                "基本信息", modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp), color = text_color, fontSize = 16.sp
            )

        }
        Spacer(modifier = Modifier.height(10.dp))
        RowData("　　商户号", "asjdfioasdjfiojasdioasdjfio")
        RowData("　下单时间", "asjdfioasdjfiojasdiofjaasdjfio")
        RowData("　结账时间", "asjdfioasdjfiojasdfioasdjfio")
        // Rows here such as arrival time, user name, contact, ordering phone and delivery address
        // have no counterpart in the live screen above.
        RowData("　到店时间", "asjdfioasdjfiojasdiodjfioasdjfio")
        RowData("　完成时间", "asjdfioasdjfiojasdjfio")
        RowData("　　订单号", "asjdfioasdjfiojaasdjfioasdjfio")
        RowData("　订单状态", "asjdfioasdjfiojasdjfioasdjfio")
        RowData("　订单类型", "asjdfioasdjfiojasasdjfioasdjfio")
        RowData("支付流水号", "asjdfioasdjfiojasdiofjdjfio")
        RowData("　支付方式", "asjdfioasdjfiojasdsdjfio")
        RowData("　门店名称", "asjdfioasdjfiojasdiio")
        RowData("　用户名称", "asjdfioasdjfiojadjfioasdjfio")
        RowData("　　取餐码", "asjdfioasdjfiojoasdjfio")
        RowData("　　联系人", "asjdfioasdjfifioasdjfio")
        RowData("　联系电话", "asjdfioasdjfiojasdifioasdjfio")
        RowData("下单手机号", "asjdfioasdjfiojasdjfioasdjfio")
        RowData("会员手机号", "asjdfioasdjfiojasdjfioasdjfio")
        RowData("　送餐地址", "asjdfioasddjfioasdjfio")
        Spacer(modifier = Modifier.height(10.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(color = yellow_700)) {
            Text(
                "商品详情", modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp), color = text_color, fontSize = 16.sp)
        }
        // The goods block shows a single sample item. It includes attribute, remark, orderer and
        // order time rows that the live loop does not render.
        Spacer(modifier = Modifier.height(10.dp))
        RowData("　　　名称", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　商品ID", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　　数量", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　　价格", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　　属性", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　　备注", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　　下单人", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        RowData("　下单时间", "asjdfioasdjfiojasdiofjasdiofjasiodjfioasdjfioasdjfio")
        Spacer(modifier = Modifier.height(10.dp))

    }
}

/**
 * 获取订单状态
 */
private fun getOrderState(orderState: String) = when (orderState) {
    "00" -> "订单已取消"
    "01" -> "已创建"
    "02" -> "已支付待商户接单"
    "03" -> "已接单待配送"
    "04" -> "配送中"
    "05" -> "已收货待评价"
    "06" -> "已评价"
    "77" -> "(离线)订单支付待确认"
    "88" -> "预下单"
    "99" -> "已退款"
    else -> ""
}


/**
 * 获取订单类型
 */
private fun getOrderType(orderType: String) = when (orderType) {
    "01" -> "小程序堂食"
    "02" -> "外卖"
    "03" -> "收银机支付"
    else -> ""
}

/**
 * 获取支付方式
 */
private fun getPayType(payType: String) = when (payType) {
    "LETPAY" -> "小程序支付"
    "WECHAT" -> "微信被扫"
    "BRUSHCARD" -> "银行卡支付"
    "account" -> "挂账"
    "DC" -> "柴油卡支付"
    "GC" -> "汽油卡支付"
    "NC" -> "天然气卡支付"
    "TC" -> "次卡支付"
    "FWC" -> "支付宝主扫"
    "YFK" -> "会员卡余额支付"
    "YQK" -> "园区卡支付"
    "CASH" -> "现金"
    "JSAPI" -> "微信主扫"
    "SMILEPAY" -> "支付宝扫脸"
    "UNIONPAY" -> "云闪付"
    "BESTPAY" -> "翼支付"
    "ALIPAY" -> "支付宝被扫"
    "APPLEPAY" -> "Apple 支付"
    else -> ""
}
