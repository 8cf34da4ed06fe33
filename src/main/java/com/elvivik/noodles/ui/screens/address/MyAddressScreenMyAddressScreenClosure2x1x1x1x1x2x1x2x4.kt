/*
 * Draws the dialog's Delete button. Clicking it runs ConfirmDeleteAddressAction, which hides the
 * dialog and then deletes the bound address.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x4(
    val showDialog: MutableState<Boolean>,
    val viewModel: MyAddressViewModel,
    val addressEntity: AddressEntity?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
                onClick = ConfirmDeleteAddressAction(showDialog, viewModel, addressEntity),
                content = { Text(text = "Delete") }
            )
    }
}
