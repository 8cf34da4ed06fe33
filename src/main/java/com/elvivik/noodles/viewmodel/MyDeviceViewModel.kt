/*
 * Fetches the supplier's print device info and exposes it as Compose state: start passes the
 * request to initThat, and each successful result from the repository flow replaces
 * myDeviceEntity, while an error shows its message as a toast.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.MyDeviceEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class MyDeviceViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {
    /**
     * Holds a default MyDeviceEntity until the first success arrives.
     */
    var myDeviceEntity = mutableStateOf(MyDeviceEntity())
    override fun start() {
        initThat {
            getSupplierPrintDeviceInfo()
        }
    }

    fun getSupplierPrintDeviceInfo() {
        async {
            repo.getSupplierPrintDeviceInfo().collectLatest {
                when (it) {
                    is HttpResult.Success -> myDeviceEntity.value = it.result
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

}
