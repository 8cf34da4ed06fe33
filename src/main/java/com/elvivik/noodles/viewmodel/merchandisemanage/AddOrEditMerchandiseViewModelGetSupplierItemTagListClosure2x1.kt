/*
 * Handles a tag-list response. Success copies the tags into the view model's shopItemTagList as a
 * snapshot state list and then runs the caller's onResult callback; error shows a toast.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import androidx.compose.runtime.toMutableStateList
import com.elvivik.noodles.App
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelGetSupplierItemTagListClosure2x1(
    private val model: AddOrEditMerchandiseViewModel,
    private val onResult: () -> Unit
) : suspend (HttpResult<List<ValueEntity>>) -> Unit {
    override suspend fun invoke(tagValueEntityListResp: HttpResult<List<ValueEntity>>) {
        when(tagValueEntityListResp) {
            is HttpResult.Success -> {
                model.shopItemTagList.value = tagValueEntityListResp.result.toMutableStateList()
                // onResult runs only after the list is stored, so it sees the new tags, and it is
                // never called on error.
                onResult()
            }

            is HttpResult.Error -> {
                ToastUtils.showToast(App.CONTEXT, tagValueEntityListResp.exception.message)
            }
        }
    }
}
