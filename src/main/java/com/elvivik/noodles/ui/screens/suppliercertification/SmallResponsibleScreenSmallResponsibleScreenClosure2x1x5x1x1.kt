/*
 * Writes typed text into the responsible person's name by replacing the whole shop entity with a
 * copy, so Compose sees a new state value.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

internal class SmallResponsibleScreenSmallResponsibleScreenClosure2x1x5x1x1(private val state: MutableState<MyShopSmallInfoEntity>) :
    (String) -> Unit {
    override fun invoke(newValue: String) {
        // If responsible is null, the safe call keeps it null, so the text is silently dropped
        // rather than creating a record.
        state.value = state.value.copy(responsible = state.value.responsible?.copy(responsiblename = newValue))
    }
}
