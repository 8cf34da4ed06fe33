/*
 * Save handler that merges the chosen city's id and name into a copy of the social entity, then
 * passes that copy to InsuredDetailViewModel.addOrEditSocial.
 */
package com.elvivik.noodles.ui.screens.insured

import androidx.compose.runtime.MutableState

import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel

// Saves the entry for the chosen city, then returns to the insured list
internal class AddOrEditInsuredDetailScreenAddOrEditInsuredDetailScreenClosure2x1x17(
    private val viewModel: InsuredDetailViewModel,
    private val social: MutableState<SocialEntity>,
    private val socialCity: MutableState<SocialCityEntity>,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        // The city is copied in only here, so the separate city state and the entity stay apart
        // until save, and the social state itself is not changed.
        viewModel.addOrEditSocial(
            social.value.copy(socialCityId = socialCity.value.id, socialCityName = socialCity.value.name)
        ) {
            // Navigation runs inside the completion callback, so it happens only if the view model
            // invokes that callback.
            actions.backToInsuredInfo()
        }
    }
}
