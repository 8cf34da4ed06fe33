/*
 * Handles the result of a social detail request. On success it stores the entity in socialEntity
 * and passes its socialCityId to onResult, so a caller can chain a city lookup. On error it shows
 * a toast with the exception message.
 */
package com.elvivik.noodles.viewmodel.insured

import com.elvivik.noodles.App
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class InsuredDetailViewModelGetSocialDetailClosure1x1(
    private val viewModel: InsuredDetailViewModel,
    private val onResult: (Long) -> Unit
) : suspend (HttpResult<SocialEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<SocialEntity>) {
        if (result is HttpResult.Success) {
            viewModel.socialEntity.value = result.result
            // A null socialCityId is passed on as 0.
            onResult(viewModel.socialEntity.value.socialCityId ?: 0)
        } else if (result is com.elvivik.noodles.network.HttpResult.Error) {
            ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
