/*
 * Function object that calls getCompanyPhone on the view model with a lambda, so the dialog state
 * is shown only when that lambda runs.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel
import com.vanpra.composematerialdialogs.MaterialDialogState

internal class MineFragmentMineFragmentClosure1x2x4x3x1x1x3(private val companyPhoneViewModel: CompanyPhoneViewModel, private val dialogState: MaterialDialogState) :
    () -> Unit {
    override fun invoke() {
        companyPhoneViewModel.getCompanyPhone { dialogState.show() }
    }
}
