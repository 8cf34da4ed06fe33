/*
 * Fills a single-choice dialog for choosing the settlement account type. The stored code in shared
 * state is mapped to a list index to preselect an item. A new choice is written back as a code by
 * copying the entity into the same MutableState, so screens reading that state see the change.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title

internal class PrivateSettlementScreenPrivateSettlementScreenClosure3x2(
    private val myShopPrivateInfo: MutableState<MyShopPrivateInfoEntity>
) : @Composable (MaterialDialogScope) -> Unit {
    @Composable
    override fun invoke(dialogScope: MaterialDialogScope) {
        dialogScope.title("账户类型")
        val list = listOf("对公结算", "对私结算")
        // Index 0 is corporate settlement ("01"), index 1 private settlement ("00")
        val accountTypeInt = if (myShopPrivateInfo.value.settleInfo?.accountType.isNullOrEmpty()) -1
        else if (myShopPrivateInfo.value.settleInfo?.accountType == "01") 0 else 1
        // The lambda is remembered per MutableState instance. If settleInfo is null, the safe-call
        // copy stays null, so the chosen type is not kept.
        val onChoiceChange = remember(myShopPrivateInfo) {
            { index: Int ->
                myShopPrivateInfo.value =
                    myShopPrivateInfo.value.copy(
                        settleInfo =
                            myShopPrivateInfo.value.settleInfo?.copy(accountType = if (index == 0) "01" else "00")
                    )
            }
        }
        // initialSelection is -1 when no type is stored, 0 for "01" and 1 for any other code. For
        // example, "00" maps to index 1.
        dialogScope.listItemsSingleChoice(
            list,
            initialSelection = accountTypeInt,
            onChoiceChange = onChoiceChange
        )
    }
}
