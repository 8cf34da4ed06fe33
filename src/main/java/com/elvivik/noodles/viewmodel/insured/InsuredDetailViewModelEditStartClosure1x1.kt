/*
 * When run, requests the social detail for the captured id from the view model, passing it a
 * nested callback built from that view model.
 */
package com.elvivik.noodles.viewmodel.insured

internal class InsuredDetailViewModelEditStartClosure1x1(
    private val viewModel: InsuredDetailViewModel,
    private val id: Long
) : () -> Unit {
    override fun invoke() {
        viewModel.getSocialDetail(id, InsuredDetailViewModelEditStartClosure1x1x1(viewModel))
    }
}
