/*
 * Handles a tap on an address row by writing that address into the pending order details and then
 * going to the order preview.
 */
package com.elvivik.noodles.ui.screens.address

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.ExtraOrderDetailEntity
import com.elvivik.noodles.navigation.MainActions

internal class SelectAddressAndPreview(
    val extraOrderDetailEntity: ExtraOrderDetailEntity?,
    val addressEntity: AddressEntity?,
    val mainActions: MainActions,
): () ->Unit {
    override fun invoke(){
        // Without order details the tap does nothing. With order details but a null address, the
        // existing userAddress stays and navigation still happens.
        if (extraOrderDetailEntity != null) {
            addressEntity?.let {
                extraOrderDetailEntity.userAddress = it
            }
            this.mainActions.gotoOrderPreview.invoke(extraOrderDetailEntity)
        }
    }
}
