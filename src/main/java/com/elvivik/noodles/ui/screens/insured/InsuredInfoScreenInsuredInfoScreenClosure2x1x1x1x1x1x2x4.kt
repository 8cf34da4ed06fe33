/*
 * Delete button for the confirmation dialog. A click hides the dialog and asks the view model to
 * delete the captured social record. The showDialog state is the same MutableState the other
 * dialog handlers change, so setting it to false here closes the dialog wherever it is read.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel

internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x2x4(
    private val showDialog: MutableState<Boolean>,
    private val viewModel: InsuredViewModel,
    private val social: SocialEntity?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                showDialog.value = false
                // A missing record or id falls back to 0
                viewModel.deleteSocialRecord(social?.id ?: 0L)
            }
        ) {
            Text("删除", color = Color.Red, style = MaterialTheme.typography.body2)
        }
    }
}
