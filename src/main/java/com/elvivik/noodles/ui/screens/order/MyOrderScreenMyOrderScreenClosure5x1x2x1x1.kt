/*
 * Click handler for one order-status tab: it marks that tab selected, sets the view model's status
 * filter from the tab's entry, then reloads.
 */
package com.elvivik.noodles.ui.screens.order

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.OrderStatusEntity
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel

import java.util.ArrayList

internal class MyOrderScreenMyOrderScreenClosure5x1x2x1x1(
    private val selectedTabIndex: MutableState<Int>,
    private val index: Int,
    private val viewModel: MyOrderViewModel,
    private val menus: ArrayList<OrderStatusEntity>
) :
    () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = index
        // The filter is set before refresh so the reload already uses the new status.
        viewModel.setStatusValue(menus[index].status)
        viewModel.refresh()
    }
}
