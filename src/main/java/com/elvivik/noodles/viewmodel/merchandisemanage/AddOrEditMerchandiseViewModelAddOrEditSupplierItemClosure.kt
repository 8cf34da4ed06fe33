/*
 * Saves a shop item through the view model's repository, editing or adding it, and reacts to each
 * HTTP result the call emits. Every emission clears the loading flag. Success goes back a screen
 * and shows a toast, an error toasts the exception message, and any other result does nothing
 * else.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import com.elvivik.noodles.App
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.network.HttpResult
import com.luck.picture.lib.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest

internal class AddOrEditMerchandiseViewModelAddOrEditSupplierItemClosure(
    private val shopItemEntity: ShopItemEntity,
    private val model: AddOrEditMerchandiseViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // An entity that already has an id is edited, otherwise it is added
        if (shopItemEntity.id != null) {
            model.repo.editSupplierItem(shopItemEntity).collectLatest { result: HttpResult<String> ->
                model.loading.value = false
                // Loading is turned off before the branch, so it clears for success, error and any
                // other result alike.
                when (result) {
                    is HttpResult.Success -> {
                        // Going back only on success keeps the user on the form, with their input,
                        // after an error.
                        model.action.upPress()
                        ToastUtils.showToast(App.CONTEXT, "修改成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                    else -> {}
                }
            }
        } else {
            // This branch handles results the same way as the edit branch; only the repository
            // call and the success toast text differ.
            model.repo.addSupplierItem(shopItemEntity).collectLatest { result: HttpResult<String> ->
                model.loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        model.action.upPress()
                        ToastUtils.showToast(App.CONTEXT, "新增成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
