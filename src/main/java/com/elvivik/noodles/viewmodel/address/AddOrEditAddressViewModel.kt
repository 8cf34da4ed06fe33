/*
 * Backs an address form: getAddress fills observable Compose state from the repository, and
 * addOrEditAddress submits the form, choosing edit or add by whether the request carries an id.
 * Each call collects a flow of HttpResult values; a success updates state or navigates back
 * through the action, and an error shows its message as a toast. setActions should run before a
 * successful submit, because otherwise navigation uses the default built on the application
 * context.
 */
package com.elvivik.noodles.viewmodel.address

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.RequestAddressEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class AddOrEditAddressViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {
    var action: MainActions = MainActions(NavController(App.CONTEXT))

    fun setActions(actions: MainActions) {
        this.action = actions
    }

    /**
     * Starts as a default AddressEntity so the form can render before getAddress returns.
     */
    var addressEntity = mutableStateOf<AddressEntity>(AddressEntity())

    fun getAddress(id: Int) {
        async {
            repo.getAddress(id).collectLatest {
                if (it is HttpResult.Success) {
                    addressEntity.value = it.result
                } else if (it is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    fun addOrEditAddress(entity: RequestAddressEntity) {
        // Cleared on the first result emitted by either branch; if the flow emits nothing, loading
        // stays true.
        loading.value = true
        async {
            // A null id means a new address; any id, including 0, is sent as an edit.
            if (entity.id != null) {
                repo.editAddress(entity).collectLatest {
                    loading.value = false
                    if (it is HttpResult.Success) {
                        action.backToMyAddress()
                        ToastUtils.showToast(App.CONTEXT, "修改成功")
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            } else {
                repo.addAddress(entity).collectLatest {
                    loading.value = false
                    if (it is HttpResult.Success) {
                        action.backToMyAddress()
                        ToastUtils.showToast(App.CONTEXT, "新增成功")
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }

        }
    }

    override fun start() {
    }
}
