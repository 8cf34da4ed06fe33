/*
 * Draws the account-type single-choice list inside a Material dialog and writes the picked type
 * back into the shared entity state. The stored code is turned into a list index to preselect an
 * entry, and the chosen index is turned back into a code when the choice changes.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title

class SmallSettlementScreenSmallSettlementScreenClosure3x2(
    private val myShopSmallInfo: MutableState<MyShopSmallInfoEntity>,
) {
    @Composable
    operator fun invoke(scope: MaterialDialogScope) {
        scope.title("账户类型")
        // The order of these entries must match the index mapping below: index 0 pairs with "01",
        // and index 1 with "00".
        val items = listOf("对公结算","对私结算")
        // "01" is the corporate account type, anything else maps to the private one
        val initialSelection = if (myShopSmallInfo.value.settleInfo?.accountType.isNullOrEmpty()) {
            -1
        } else {
            if (myShopSmallInfo.value.settleInfo?.accountType == "01") 0 else 1
        }
        // If settleInfo is null, the safe-call copy yields null, so picking an entry leaves
        // settleInfo null. The handler is remembered for each state object.
        scope.listItemsSingleChoice(
            items,
            initialSelection = initialSelection,
            onChoiceChange = remember(myShopSmallInfo) {
                { index: Int ->
                    myShopSmallInfo.value =
                        myShopSmallInfo.value.copy(
                            settleInfo = myShopSmallInfo.value.settleInfo?.copy(
                                accountType = if (index == 0) "01" else "00"
                            )
                        )
                }
            }
        )
    }
}
