/*
 * Builds the supplier refund list. For each loaded paging entry, it adds a padded, rounded,
 * elevated card to the lazy list. It fills that card by invoking a second function object built
 * from the entry, the activity and the view model. When no paging list is given, nothing is added.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel

class SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1(
    private val pagingList: LazyPagingItems<OrderRefundEntity>?,
    private val activity: AppCompatActivity,
    private val viewModel: SupplierRefundViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope,
    ) {
        // A null paging list leaves the list body empty instead of failing, so the screen can draw
        // before data arrives.
        pagingList?.let { pagingRefunds ->
            lazyColumn.items(pagingRefunds) { item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 3.dp,
                    content = { SupplierRefundScreenSupplierRefundScreenClosure2x1x3x1x1x1(item, activity, viewModel)() }
                )
            }
        }
    }
}
