/*
 * Renders one address card as a composable function object. The upper row shows contact and
 * address next to an edit icon. The lower row holds the default checkbox and a delete link. Each
 * click handler is a separate small function object built with just what it needs: the edit
 * handler gets the navigation actions and entity, and the checkbox handler gets the view model and
 * entity. The delete link, the dialog's dismiss and both dialog buttons share one local dialog
 * flag, and the dialog is drawn only while that flag is true.
 */
package com.elvivik.noodles.ui.screens.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel

// Content of one address card: name, phone and address with an edit button; the default box and delete with its dialog
internal class MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2(
    val addressEntity: AddressEntity?,
    val mainActions: MainActions,
    val showDialog: MutableState<Boolean>,
    val viewModel: MyAddressViewModel
) : @Composable () -> Unit {
    /**
     * A null entity renders empty text and an unchecked box. Keying the flag on the id means a
     * card reused for a different address starts with its dialog closed.
     */
    @Composable
    override fun invoke() {
        // The screen hands the same dialog flag to every card: each card keeps its own, so only its dialog opens
        val showDialog = remember(addressEntity?.id) { mutableStateOf(false) }
        Column(modifier = Modifier.padding(15.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // Two spaces separate name and mobile; with a null entity only those spaces
                    // remain.
                    Text(text = "${addressEntity?.name.orEmpty()}  ${addressEntity?.mobile.orEmpty()}", color = text_color, fontSize = 15.sp)
                    // City name and street address are joined with no separator between them.
                    Text(text = addressEntity?.fullCityName.orEmpty() + addressEntity?.address.orEmpty(), color = title_color, fontSize = 13.sp)
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_address_edit),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x1x2(mainActions, addressEntity))
                )
            }
            Divider(modifier = Modifier.padding(vertical = 10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only an explicit true counts as default, so false and null both leave the box
                // unchecked.
                CheckBox(
                    checked = addressEntity?.defaultFlag == true,
                    onCheckedChange = MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x1x1(viewModel, addressEntity)
                )
                Text(text = "默认地址", modifier = Modifier.weight(1f), color = title_color, fontSize = 13.sp)
                Text(
                    text = "删除",
                    modifier = Modifier.clickable(onClick = MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x2x1(showDialog)),
                    color = title_color,
                    fontSize = 13.sp
                )
                // The dialog is declared inside the row, but AlertDialog opens its own window, so
                // its place in this layout does not move it on screen.
                if (showDialog.value) {
                    // Confirm and dismiss build fresh function objects and invoke them during
                    // composition. The confirm one also gets the view model and entity; the
                    // dismiss one gets only the flag.
                    AlertDialog(
                        onDismissRequest = MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x3x1(showDialog),
                        text = { Text(text = "确认删除该地址吗？") },
                        confirmButton = { MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x4(showDialog, viewModel, addressEntity)() },
                        dismissButton = { MyAddressScreenMyAddressScreenClosure2x1x1x1x1x2x1x2x5(showDialog)() }
                    )
                }
            }
        }
    }
}
