/*
 * Receives a record's city id and loads that city's detail with an empty completion.
 */
package com.elvivik.noodles.viewmodel.insured

internal class InsuredDetailViewModelEditStartClosure1x1x1(private val viewModel: InsuredDetailViewModel) :
    (Long) -> Unit {
    override fun invoke(socialCityId: Long) {
        viewModel.getSocialCityDetail(socialCityId) {}
    }
}
