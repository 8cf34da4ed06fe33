/*
 * Handles the result of a social-city detail request. On success it stores the entity in the view
 * model's socialCityEntity state and then calls onResult. On error it shows the exception message
 * as a toast.
 */
package com.elvivik.noodles.viewmodel.insured

import com.elvivik.noodles.App
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class InsuredDetailViewModelGetSocialCityDetailClosure1x1(
    private val viewModel: InsuredDetailViewModel,
    private val onResult: () -> Unit
) : suspend (HttpResult<SocialCityEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<SocialCityEntity>) {
        if (result is HttpResult.Success) {
            viewModel.socialCityEntity.value = result.result
            // onResult runs only after the state is set, so the caller reads the new entity.
            onResult()
        } else if (result is com.elvivik.noodles.network.HttpResult.Error) {
            ToastUtils.showToast(App.CONTEXT, result.exception.message)
        }
    }
}
