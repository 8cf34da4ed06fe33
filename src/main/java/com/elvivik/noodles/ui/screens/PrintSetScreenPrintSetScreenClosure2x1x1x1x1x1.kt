/*
 * A no-argument callback that asks the view model to update one print set.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.model.PrintSetEntity
import com.elvivik.noodles.viewmodel.PrintSetViewModel

internal class PrintSetScreenPrintSetScreenClosure2x1x1x1x1x1(
    private val viewModel: PrintSetViewModel,
    private val printSet: PrintSetEntity
) : () -> Unit {
    override fun invoke() {
        // A null id is sent as 0.
        viewModel.updatePrintSet(printSet.id ?: 0)
    }

}
