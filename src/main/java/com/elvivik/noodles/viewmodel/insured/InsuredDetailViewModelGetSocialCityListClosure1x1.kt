/*
 * Handles the result of a social-city list request by storing the list. If the list is non-empty
 * and isValue is true, onResult runs at once. If isValue is false, the first city's detail is
 * fetched before onResult runs. An empty list resets the selected city entity, and onResult is not
 * called. An error shows a toast.
 */
package com.elvivik.noodles.viewmodel.insured

import com.elvivik.noodles.App
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class InsuredDetailViewModelGetSocialCityListClosure1x1(
    private val viewModel: InsuredDetailViewModel,
    private val isValue: Boolean,
    private val onResult: () -> Unit
) : suspend (HttpResult<List<SocialCityEntity>>) -> Unit {
    override suspend fun invoke(result: HttpResult<List<SocialCityEntity>>) {
        if (result is HttpResult.Success) {
            viewModel.socialCityList.value = result.result
            if (viewModel.socialCityList.value.size > 0) {
                if (isValue) {
                    onResult()
                } else {
                    // A null id on the first city is sent as 0.
                    viewModel.getSocialCityDetail(viewModel.socialCityList.value[0].id ?: 0) {
                        onResult()
                    }
                }
            } else {
                // No cities: reset to an empty entity
                viewModel.socialCityEntity.value = SocialCityEntity()
            }
        } else if (result is com.elvivik.noodles.network.HttpResult.Error) {
            ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
