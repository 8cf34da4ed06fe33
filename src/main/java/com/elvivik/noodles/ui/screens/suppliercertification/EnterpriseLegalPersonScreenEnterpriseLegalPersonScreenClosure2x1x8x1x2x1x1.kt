/*
 * Maps a long-term toggle onto legalInfo.legalvalid: true writes the fixed date, and false clears
 * the field to an empty string. Either way, any date picked earlier is overwritten.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity

class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure2x1x8x1x2x1x1(
    private val shopInfo: MutableState<MyShopEnterpriseInfoEntity>
) : (Boolean) -> Unit {
    override fun invoke(isLongTerm: Boolean) {
        // Long-term validity is stored as a far-future end date
        shopInfo.value = shopInfo.value.copy(
            legalInfo = shopInfo.value.legalInfo?.copy(legalvalid = if (isLongTerm) "9999-12-31" else "")
        )
    }
}
