/*
 * Fills the address screen's lazy column with one AddressItemContent per entry of the paged
 * address list. Every row shares the same order details, navigation actions, dialog flag and view
 * model.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1(
    val addressList: LazyPagingItems<AddressEntity>?,
    val extraOrderDetailEntity: ExtraOrderDetailEntity?,
    val mainActions: MainActions,
    val showDialog: MutableState<Boolean>,
    val viewModel: MyAddressViewModel
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
            // 显示地址列表
            addressList?.let {
                // The paging items helper passes a nullable value for items that have not loaded
                // yet. The receiver LazyItemScope is forwarded as the row's scope.
                lazyColumn.items(it, itemContent = { address ->
                    AddressItemContent(extraOrderDetailEntity, mainActions, showDialog, viewModel)(this, address)
                    })
            }

        }
}
