/*
 * Handles the HTTP result of deleting one tag. On success it passes the deleted tag to onResult;
 * on error it only shows the exception message.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils

internal class AddOrEditMerchandiseViewModelDeleteSupplierItemTagClosure2x1(
    private val onResult: (tag: ValueEntity) -> Unit,
    private val shopItemTag: ValueEntity
) : suspend (HttpResult<String>) -> Unit {
    override suspend fun invoke(result: HttpResult<String>) {
        // Results other than Success and Error are ignored.
        when (result) {
            is HttpResult.Success -> {
                onResult(shopItemTag)
            }
            is HttpResult.Error -> {
                // Unlike the add and edit tag handlers, an error here does not call onResult, so
                // the caller hears only of tags actually deleted.
                ToastUtils.showToast(App.CONTEXT, result.exception.message)
            }
            else -> {}
        }
    }
}
