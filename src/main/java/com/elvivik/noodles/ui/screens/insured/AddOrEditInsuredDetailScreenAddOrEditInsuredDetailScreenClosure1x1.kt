/*
 * Wraps a MainActions reference as a no-argument callback that navigates up when invoked.
 */
package com.elvivik.noodles.ui.screens.insured

import com.elvivik.noodles.navigation.MainActions

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure1x1(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() = actions.upPress()
}
