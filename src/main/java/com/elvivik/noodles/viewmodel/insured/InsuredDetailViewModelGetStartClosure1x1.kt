/*
 * When run, loads the social detail for the captured id, then loads that record's city detail with
 * an empty completion callback.
 */
package com.elvivik.noodles.viewmodel.insured

internal class InsuredDetailViewModelGetStartClosure1x1(
    private val viewModel: InsuredDetailViewModel,
    private val id: Long
) : () -> Unit {
    override fun invoke() {
        viewModel.getSocialDetail(id) { socialCityId ->
            viewModel.getSocialCityDetail(socialCityId) {}
        }
    }
}
