/*
 * Click handler that opens the add-or-edit insured detail screen for the captured record, always
 * passing true as the second argument.
 */
package com.elvivik.noodles.ui.screens.insured

import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.navigation.MainActions

internal class InsuredInfoScreenInsuredInfoScreenClosure2x1x1x1x1x1x1x2(
    private val actions: MainActions,
    private val social: SocialEntity?
) : () -> Unit {
    // A missing record or id falls back to 0
    override fun invoke() = actions.gotoAddOrEditInsuredDetail(social?.id ?: 0L, true)
}
