/*
 * Stores a selected fund type name in the shared social state, together with the id of the
 * matching fund from the city's fund list.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity

internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x10x1x3x1(
    private val social: MutableState<SocialEntity>,
    private val socialCity: MutableState<SocialCityEntity>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The id comes from the first fund whose name equals the given name exactly. A null fund
        // list or no match stores 0L.
        social.value = social.value.copy(
            fundTypeName = name,
            fundTypeId = socialCity.value.fundList?.find { it.name == name }?.id ?: 0L
        )
    }
}
