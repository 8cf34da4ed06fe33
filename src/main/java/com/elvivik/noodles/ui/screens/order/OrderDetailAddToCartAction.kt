/*
 * Adds every item of the displayed order back to the buyer's cart in one batch request. When the
 * request's callback runs, it leaves the current screen and opens the order's shop.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.CartInfoListBean
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RequestBatchAddCartEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel

internal class OrderDetailAddToCartAction constructor(
  private val viewModel: OrderDetailViewModel,
  private val orderState: MutableState<OrderDetailEntity>,
  private val actions: MainActions,
) : Function0<Unit> {
  override operator fun invoke() {
    val entity: RequestBatchAddCartEntity = RequestBatchAddCartEntity()
    val cartInfoList: MutableList<CartInfoListBean> = ArrayList()
    // A null item list still sends a request, with an empty cart list.
    orderState.value.itemList?.forEach {
      cartInfoList.add(CartInfoListBean(it.skuId, it.num))
    }
    entity.cartInfoList = cartInfoList
    // Navigation happens only inside the callback given to batchAddBuyerCart, and a missing shop
    // id is passed as 0.
    viewModel.batchAddBuyerCart(entity) {
      actions.upPress.invoke()
      actions.gotoShopDetail.invoke(orderState.value.shopId ?: 0)
    }
  }
}
