/*
 * Submit action: reloads results through the view model's refresh, then hides the soft keyboard
 * when a controller is present.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.viewmodel.SearchViewModel

internal class SearchScreenSearchScreenClosure1x1x1x1x3(
    private val viewModel: SearchViewModel,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
        keyboardController?.hide()
    }
}
