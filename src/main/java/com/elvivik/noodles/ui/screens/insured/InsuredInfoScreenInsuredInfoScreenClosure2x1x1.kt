/*
 * Fills a lazy column with one card per paged SocialEntity. Each card is full width, rounded and
 * flat, and its body is drawn by a nested closure that gets the same actions, dialog flag and view
 * model.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed wherever a
 * lazy column's content lambda is expected.
 */
internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1 (
    private val pagingList: LazyPagingItems<SocialEntity>?,
    private val actions: MainActions,
    private val showDialog: MutableState<Boolean>,
    private val viewModel: InsuredViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        // A null paging list adds no items, so the column stays empty.
        pagingList?.let {
            // The paging items overload gives a nullable item for placeholders that are still
            // loading, and that value is passed on unchanged.
            lazyColumnScope.items(it) { item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    shape = RoundedCornerShape(10.dp),
                    elevation = 0.dp,
                    content = { InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1(item, actions, showDialog, viewModel)() },
                )
            }
        }
    }
}
