/*
 * Sums the prices of the checked orders in the loaded snapshot and opens the add-invoice screen
 * with that total and their ids.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.paging.compose.LazyPagingItems

import com.elvivik.noodles.model.ExtraInvoiceEntity
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.navigation.MainActions

class InvoiceApplyScreenInvoiceApplyScreenClosure2x1x2x2(
    private val pagingList: LazyPagingItems<OrderDetailEntity>?,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        var totalPrice = 0.0
        val orderIds = mutableListOf<Int>()
        // Null items are skipped; a missing price adds 0.0 and a missing id is stored as 0.
        pagingList?.itemSnapshotList?.forEach {
            if (it?.isChecked == true) {
                totalPrice += it.totalPrice ?: 0.0
                orderIds.add(it.id ?: 0)
            }
        }
        // If nothing is checked, no navigation happens.
        if (orderIds.isNotEmpty()) {
            actions.gotoAddInvoice(ExtraInvoiceEntity(totalPrice, orderIds))
        }
    }
}
