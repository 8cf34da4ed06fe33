/*
 * Asks the view model for supplier shop info, then navigates by the type it passes to the
 * callback.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.MainViewModel

internal class MineFragmentMineFragmentClosure1x2x3x6x1x1x1(
    private val viewModel: MainViewModel,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        viewModel.getSupplierShopInfo { type ->
            when (type) {
                1 -> actions.gotoPrivateInfo()
                2 -> actions.gotoSmall()
                3 -> actions.gotoEnterpriseInfo()
                else -> Unit
            }
        }
    }
}
