/*
 * Tab click handler for the category row: it marks the tab at index as selected, then asks the
 * view model to load the item list for that tab's category.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.viewmodel.MainViewModel

internal class MallFragmentMallFragmentClosure1x1x1x6x1x1(
    private val selectedTabIndex: MutableState<Int>,
    private val index: Int,
    private val platformItemCategoryOptions: MutableState<out List<ValueEntity>>,
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = index
        // index must be inside the current options list or this throws; the value field of the
        // option is passed on.
        val category = platformItemCategoryOptions.value[index].value
        viewModel.getPlatformItemList(category)
    }
}
