/*
 * Callback that stores a successful VersionEntity response in the view model's versionModel; any
 * other result leaves the current value unchanged.
 */
package com.elvivik.noodles.viewmodel

import com.elvivik.noodles.model.VersionEntity
import com.elvivik.noodles.network.HttpResult

internal class MainViewModelGetLastestVersionClosure1x2(
    private val viewModel: MainViewModel,
) : suspend (HttpResult<VersionEntity>) -> Unit {
    override suspend fun invoke(result: HttpResult<VersionEntity>) {
        when (result) {
            is HttpResult.Success -> viewModel.versionModel.value = result.result
            else -> {}
        }
    }
}
