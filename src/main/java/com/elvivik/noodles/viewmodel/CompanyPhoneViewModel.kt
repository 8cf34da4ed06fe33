/*
 * Fetches the company phone number through the repository and exposes it as Compose state.
 * getCompanyPhone collects the result flow: on success it stores the number and invokes the
 * callback, and on failure it toasts the error message.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class CompanyPhoneViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var phone = mutableStateOf("")

    override fun start() {
    }

    /**
     * onResult runs only after a successful fetch; an error shows a toast and never calls it.
     */
    fun getCompanyPhone(onResult:() -> Unit ={}) {
        async {
            repo.getCompanyPhone().collectLatest { result ->
                when (result) {
                    is HttpResult.Success -> {
                        phone.value = result.result
                        onResult()
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT,result.exception.message)
                    }
                }
            }
        }
    }
}
