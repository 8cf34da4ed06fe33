/*
 * Text-change handler that writes the typed text into operatorname by putting a new copy of the
 * enterprise info into the shared state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x7x1x1(
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // If operatoreInfo is null, the safe call gives null and the typed text is dropped.
        myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
            operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo?.copy(
                operatorname = it
            )
        )
    }
}
