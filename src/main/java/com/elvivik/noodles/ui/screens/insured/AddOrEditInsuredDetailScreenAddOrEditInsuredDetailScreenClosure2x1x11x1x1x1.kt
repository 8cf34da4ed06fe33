/*
 * Parses typed text into the social state's fundRadix as an Int.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.SocialEntity

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x11x1x1x1(
    private val social: MutableState<SocialEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Text that does not parse stores null, for example "" or "12a"; "3000" stores 3000.
        social.value = social.value.copy(fundRadix = it.toIntOrNull())
    }
}
