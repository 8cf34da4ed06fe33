/*
 * Text-change callback that stores the typed email on the responsible part of the state; if
 * responsible is null, the safe call drops the input.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopSmallInfoEntity

internal class SmallResponsibleScreenSmallResponsibleScreenClosure2x1x10x1x1(
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        myShopSmallInfo.value = myShopSmallInfo.value.copy(
            responsible = myShopSmallInfo.value.responsible?.copy(responsibleemail = it)
        )
    }
}
