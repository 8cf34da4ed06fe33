/*
 * Draws one insured person's card: a summary with name, card number and social insurance, housing
 * fund and total amounts, an edit icon, and a delete button that opens a confirmation dialog. The
 * caller builds the class with the entry, navigation actions, a dialog flag and the view model,
 * then calls invoke inside composition. Edit clicks go to a handler built from the actions and the
 * entry. Delete clicks set the card's own dialog flag, and the dialog's confirm handler gets the
 * flag, the view model and the entry.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.toPrice
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel

/**
 * The entry may be null, so every read below goes through a safe call; the amounts are then
 * formatted by toPrice.
 */
internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1(
    private val social: SocialEntity?,
    private val actions: MainActions,
    private val showDialog: MutableState<Boolean>,
    private val viewModel: InsuredViewModel
) {
    @Composable
    operator fun invoke() {
        // The list hands one dialog flag to every card: each card keeps its own, so only its dialog opens
        val showDialog = remember(social?.id) { mutableStateOf(false) }
        // The outer column stacks the summary row, a divider and the action row from top to
        // bottom.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //基础投保信息
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With a null entry, name and card number both become empty, so identify is
                    // only the four spaces between them; for name "A" and card "123" it reads "A
                    // 123".
                    val name = social?.name.orEmpty()
                    val identify = "$name    ${social?.cardNo.orEmpty()}"
                    Text(
                        text = identify,
                        color = text_color,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The labels mean social insurance, housing fund and total, one per line; the
                    // trailing newline leaves an empty line under the total.
                    Text(
                        text = "社保：" +
                                "    ${social?.insuranceAmount.toPrice()}" +
                                "\n公积金：" +
                                "${social?.fundAmount.toPrice()}" +
                                "\n合计    ：" +
                                "${social?.sumReal.toPrice()}" +
                                "\n",
                        color = text_color,
                        fontSize = 14.sp
                    )
                }
                // Padding comes after clickable, so the 20dp space around the icon is also part of
                // the tap area.
                Image(
                    painter = painterResource(id = R.drawable.ic_address_edit),
                    modifier = Modifier
                        .clickable(onClick = InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x1x2(actions, social))
                        .padding(20.dp),
                    contentDescription = ""
                )
            }
            // The divider separates the amounts from the delete action.
            Divider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This empty row takes the start slot, so SpaceBetween pushes the delete button to
                // the end of the line.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                }
                // Keyed on the state object, the click handler is reused across recompositions and
                // is rebuilt only when a new entry id brings a new flag.
                TextButton(
                    onClick = remember(showDialog) { InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x2x1(showDialog) },
                    content = { Text("删除")}
                )

                // The dialog exists only while the flag is true; the dismiss-request and cancel
                // handlers receive the flag.
                if (showDialog.value) {
                    // Only the confirm handler gets the view model and the entry; the other
                    // handlers receive just the flag.
                    AlertDialog(
                        onDismissRequest = remember(showDialog) { InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x3x1(showDialog) },
                        confirmButton = { InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x4(showDialog, viewModel, social)() },
                        dismissButton = { InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x5(showDialog)() },
                        text = { Text(text = "是否删除此人") }
                    )
                }
            }
        }
    }
}
