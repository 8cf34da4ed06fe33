/*
 * Renders one row of the address list as a full-width card with rounded corners and no elevation.
 * Tapping the card runs SelectAddressAndPreview with the row's address and the pending order
 * details. The card body comes from MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2, built from
 * the same address, navigation actions, dialog flag and view model.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

/**
 * MyAddressScreenMyAddressScreenClosure2x1x1x1 calls this once per paged item. addressEntity may
 * be null for an item that has not loaded yet, and that null is passed on unchanged to both the
 * click action and the card body.
 */
internal class AddressItemContent(
    val extraOrderDetailEntity: ExtraOrderDetailEntity?,
    val mainActions: MainActions,
    val showDialog: MutableState<Boolean>,
    val viewModel: MyAddressViewModel
): @Composable (LazyItemScope, AddressEntity?) -> Unit {
    @Composable
    override fun invoke(
        address: LazyItemScope,
        addressEntity: AddressEntity?
    ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SelectAddressAndPreview(extraOrderDetailEntity, addressEntity, mainActions))
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = 0.dp
                ,
                content = { MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2(addressEntity, mainActions, showDialog, viewModel)() }
            )
        }


}
