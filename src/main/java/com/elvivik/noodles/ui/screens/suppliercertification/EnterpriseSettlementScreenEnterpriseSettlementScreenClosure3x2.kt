/*
 * Builds the content of a single-choice dialog for the account type and writes the pick back into
 * the shared settlement state. The stored code "01" maps to the first entry. Any other non-empty
 * code maps to the second. A null or empty code gives -1, which is passed as the initial
 * selection. A choice stores "01" for index 0 and "00" for any other index.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title

@Suppress("NAME_SHADOWING")
internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x2(
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>
) : @Composable (MaterialDialogScope) -> Unit {
    @Composable
    override fun invoke(it: MaterialDialogScope) {
        it.title(text = "账户类型")
        val list =
            listOf<String>("对公结算", "对私结算")
        var typeIndex = -1
        if (myShopEnterpriseInfo.value.settleInfo?.accountType.isNullOrEmpty()) {
            typeIndex = -1
        } else {
            // For example, accountType "00" gives 1, the second entry.
            typeIndex =
                if (myShopEnterpriseInfo.value.settleInfo?.accountType == "01") {
                    0
                } else {
                    1
                }
        }
        val selectedIndex = typeIndex
        // Keyed on the state object, so one lambda is kept across recompositions. When settleInfo
        // is null, the copy also yields null, so a choice does not store any type.
        val onClick60: (Int) -> Unit = remember(myShopEnterpriseInfo) {
            { it: Int ->
                myShopEnterpriseInfo.value = (myShopEnterpriseInfo.value).copy(
                    settleInfo = myShopEnterpriseInfo.value.settleInfo?.copy(
                        accountType = if (it == 0) "01" else "00"
                    )
                )
            }
        }
        it.listItemsSingleChoice(
            list = list,
            initialSelection = selectedIndex,
            onChoiceChange = onClick60
        )
    }
}
