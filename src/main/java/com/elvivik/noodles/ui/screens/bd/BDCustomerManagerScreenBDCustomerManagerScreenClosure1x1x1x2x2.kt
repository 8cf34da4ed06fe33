/*
 * Bundles a refresh of the view model with hiding the software keyboard into one no-argument
 * callback.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel

@OptIn(ExperimentalComposeUiApi::class)
internal class BDCustomerManagerScreenBDCustomerManagerScreenClosure1x1x1x2x2(
    private val viewModel: BDCustomerManagerViewModel,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
        // The controller may be null, and then only the refresh happens.
        keyboardController?.hide()
    }

}
