/*
 * Renders a paged list of orders inside a lazy column. The block is handed the column's
 * LazyListScope and adds one clickable card per paged OrderDetailEntity. Each card is filled by
 * building an OrderDetailContent from the entity and the shared screen state, then invoking it at
 * once.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.ZTPayViewModel
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the screen's shared state and view models only to hand them to each card's content. As a
 * Function1 of LazyListScope, it can go wherever a lazy-column builder lambda is expected.
 */
internal class MyOrderItemsBlock constructor(
    private val pagingList: LazyPagingItems<OrderDetailEntity>?,
    private val actions: MainActions,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: MyOrderViewModel,
) : Function1<LazyListScope, Unit> {
  override operator fun invoke(lazyColumnScope: LazyListScope) {
    // Nothing is listed until the paging items are available
    if (pagingList != null) {
      // Paging items are loaded as the column scrolls, and each card is bound to one entity. The
      // click handler captures that entity together with the navigation actions.
      lazyColumnScope.items(items = pagingList) { entity ->
        Card(
            modifier = Modifier.fillMaxWidth().clickable(onClick = MyOrderScreenMyOrderScreenClosure5x1x3x1x1x1(actions, entity)).padding(horizontal = 8.dp, vertical = 5.dp),
            shape = RoundedCornerShape(size = 7.dp),
            elevation = 3.dp,
        ) {
          // The trailing () invokes the built content object inside the Card's composable body.
          OrderDetailContent(entity, actions, orderId, totalPrice, payTypeViewModel, coroutineScope, bottomSheetScaffoldState, viewModel)()
        }
      }
    }
  }
}
