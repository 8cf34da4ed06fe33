/*
 * Renders the paged orders into a lazy column, where each loaded row becomes a rounded, elevated
 * card whose whole surface opens that order's detail page. The card body is built by a separate
 * composable object. That object receives the same navigation actions, shared order-id and price
 * states, payment view model, coroutine scope, bottom-sheet state and order view model. The two
 * MutableState holders are passed down as they are, so any write made below a card changes the
 * same state objects the caller holds.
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
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * [LazyListScope] extension body: one [Card] per paged row, container click → [MainActions.gotoMallOrderDetail].
 */
internal class MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1(
    private val pagingList: LazyPagingItems<OrderDetailEntity>?,
    private val actions: MainActions,
    private val orderId: MutableState<Int>,
    private val totalPrice: MutableState<Double>,
    private val payTypeViewModel: ZTPayViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewModel: MyMallOrderViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // When no paging source is given, no items are added and the column stays empty.
        pagingList?.let { pagingItems ->
            lazyColumn.items(pagingItems) { order ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The row item can be null while its page has not loaded yet; a click
                            // then navigates with id 0.
                            actions.gotoMallOrderDetail(order?.id?:0)
                        }
                        .padding(horizontal = 8.dp, vertical = 5.dp),
                    shape = RoundedCornerShape(7.dp),
                    elevation = 3.dp,
                    content = { MyMallOrderScreenMyMallOrderScreenClosure5x1x3x1x1x2(
                        order,
                        actions,
                        orderId,
                        totalPrice,
                        payTypeViewModel,
                        coroutineScope,
                        bottomSheetScaffoldState,
                        viewModel
                    )() },
                )
            }
        }
    }
}
