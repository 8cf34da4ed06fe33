/*
 * Takes a Boolean toggle and rewrites legalInfo.legalvalid to match it.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateLegalPersonScreenPrivateLegalPersonScreenClosure2x1x8x1x2x1x1(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>,
) : (Boolean) -> Unit {
    override fun invoke(validity: Boolean) {
        // Long-term validity is stored as a far-future end date
        val myShopPrivateInfoLocal = myShopPrivateInfo.value.copy(
            legalInfo = myShopPrivateInfo.value.legalInfo?.copy(
                legalvalid = if (validity) "9999-12-31" else "",
            ),
        )
        // Either branch overwrites any end date chosen through the picker. Switching true and then
        // false does not restore the earlier date.
        myShopPrivateInfo.value = myShopPrivateInfoLocal
    }
}
