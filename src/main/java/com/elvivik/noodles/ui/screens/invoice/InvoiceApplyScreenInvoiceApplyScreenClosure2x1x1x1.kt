/*
 * Builds the body of a lazy list of order cards. Each loaded OrderDetailEntity becomes a
 * full-width, padded, rounded white Card, and its inner content comes from another closure that
 * gets the entity and the shared select-all state.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.ui.theme.white

/**
 * allSelect is handed unchanged to every card's content, so all cards share one select-all state.
 */
class InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1(
    private val pagingList: LazyPagingItems<OrderDetailEntity>?,
    private val allSelect: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null pagingList returns before any items are added, which leaves the list empty.
        scope.items(pagingList ?: return) { entity ->
            Card(
                elevation = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(white),
                content = { InvoiceApplyScreenInvoiceApplyScreenClosure2x1x1x1x1x1(entity, allSelect)() }
            )
        }
    }
}
