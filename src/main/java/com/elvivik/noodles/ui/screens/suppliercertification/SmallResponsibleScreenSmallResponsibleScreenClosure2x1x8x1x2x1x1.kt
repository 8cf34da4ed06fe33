/*
 * Toggles the responsible person's id end date between a fixed long-term value and empty, sharing
 * the field with the end-date picker.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

internal class SmallResponsibleScreenSmallResponsibleScreenClosure2x1x8x1x2x1x1(private val state: MutableState<MyShopSmallInfoEntity>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Checked means long-term validity, stored as a far-future end date
        val endDate = if (checked) "9999-12-31" else ""
        state.value = state.value.copy(responsible = state.value.responsible?.copy(responsibleidvalid = endDate))
    }
}
