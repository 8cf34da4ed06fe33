/*
 * Opens the company phone dialog. If no number is held yet, it first asks the view model to fetch
 * one.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel
import com.vanpra.composematerialdialogs.MaterialDialogState

internal class MineFragmentMineFragmentClosure1x2x3x6x1x1x2(
    private val companyPhoneViewModel: CompanyPhoneViewModel,
    private val phone: MutableState<String>,
    private val dialogState: MaterialDialogState
) : () -> Unit {
    override fun invoke() {
        val value = phone.value
        // An empty string means no number is known. The dialog then opens only if and when
        // getCompanyPhone calls its callback.
        if (value.isEmpty()) {
            companyPhoneViewModel.getCompanyPhone {
                dialogState.show()
            }
        } else {
            dialogState.show()
        }
    }
}
