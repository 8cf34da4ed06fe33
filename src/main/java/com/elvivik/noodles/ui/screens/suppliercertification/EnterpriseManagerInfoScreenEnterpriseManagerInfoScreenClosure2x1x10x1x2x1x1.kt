/*
 * Handles the checkbox toggle for the operator's ID validity end date, the same field the end-date
 * picker writes.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x10x1x2x1x1(
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Checking stores the fixed date 9999-12-31; unchecking clears the field to an empty
        // string and discards any picked date.
        myShopEnterpriseInfo.value = myShopEnterpriseInfo.value.copy(
            operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo?.copy(
                operatoreidvalid = if (isChecked) "9999-12-31" else "",
            ),
        )
    }
}
