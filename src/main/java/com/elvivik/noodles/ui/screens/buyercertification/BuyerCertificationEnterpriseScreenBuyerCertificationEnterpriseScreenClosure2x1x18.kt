/*
 * Shows a titled single-choice list in a material dialog, built from the titles in subBanks, and
 * writes the title of the chosen row into cpSubBank.
 */
package com.elvivik.noodles.ui.screens.buyercertification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.ValueEntity
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.listItemsSingleChoice
import com.vanpra.composematerialdialogs.title
import java.util.concurrent.atomic.AtomicReference

internal class BuyerCertificationEnterpriseScreenBuyerCertificationEnterpriseScreenClosure2x1x18(
    private val subBanks: AtomicReference<List<ValueEntity>?>,
    private val cpSubBank: MutableState<String>
) : @Composable (MaterialDialogScope) -> Unit {
    @Composable
    override fun invoke(p1: MaterialDialogScope) {

        p1.title(text = "开户支行")
        // Both the list and the choice callback read subBanks with !!, so it must hold a list when
        // the dialog is composed and when a row is picked; -1 starts with no row selected.
        p1.listItemsSingleChoice(
            list = subBanks.get()!!.map { it.title },
            initialSelection = -1,
            onChoiceChange = { cpSubBank.value = subBanks.get()!![it].title }
        )
    }

}
