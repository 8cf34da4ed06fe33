/*
 * Builds the order-status tab strip. Each entry of menus becomes a Material Tab that is selected
 * when its position equals selectedTabIndex, and each tab gets an equal width through a weight
 * from the captured ColumnScope.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

/**
 * Holds the state the tab strip needs. tabWidths and density are not read here; they are only
 * passed on to each tab's content closure.
 */
internal class MyOrderScreenMyOrderScreenClosure5x1x2(
    private val menus: ArrayList<OrderStatusEntity>,
    private val selectedTabIndex: MutableState<Int>,
    private val scope: ColumnScope,
    private val viewModel: MyOrderViewModel,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density,
) : @Composable () -> Unit {

    /**
     * Because selectedTabIndex.value is read during composition, the selection marks update on
     * recomposition whenever the index changes.
     */
    @Composable
    override fun invoke() {
        // One equally weighted tab per order status
        menus.forEachIndexed { index, entity ->
            Tab(
                selected = (index == selectedTabIndex.value),
                onClick = MyOrderScreenMyOrderScreenClosure5x1x2x1x1(selectedTabIndex, index, viewModel, menus),
                modifier = with(scope) { Modifier.weight(1F) },
                content = { MyOrderScreenMyOrderScreenClosure5x1x2x1x2(entity, tabWidths, index, density)(this) },
            )
        }
    }
}
