/*
 * Stores each new text as settleInfo.prebankmobile in the shared state by assigning a copied
 * entity.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopPrivateInfoEntity

internal class PrivateSettlementScreenPrivateSettlementScreenClosure3x1x5x1x1(private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>) :(String) -> Unit {
    override fun invoke(text: String) {
        // A null settleInfo absorbs the change: it stays null and the text is discarded.
        myShopPrivateInfo.value = myShopPrivateInfo.value.copy(
            settleInfo = myShopPrivateInfo.value.settleInfo?.copy(prebankmobile = text)
        )
    }

}
