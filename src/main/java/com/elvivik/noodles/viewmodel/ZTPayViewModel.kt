/*
 * Loads an order's payment types and pays an order monthly through the repository, exposing the
 * results as Compose state. Each method raises the loading flag, collects the repository flow
 * inside async, and on success either updates state or shows a toast before running the caller's
 * callback; on error it shows the exception message instead.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.PayTypeEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class ZTPayViewModel @Inject constructor(
    private val repo: HttpRepository
) :
    BaseViewModel<Any>() {
    /**
     * Compose state starting at 0; no method here changes it.
     */
    var payIndex: MutableState<Int> = mutableStateOf(0)
    var payTypeEntity: MutableState<PayTypeEntity> = mutableStateOf(PayTypeEntity())

    override fun start() {

    }

    fun getZTPayType(orderId: Int, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            repo.getZTPayType(orderId).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // Stored before onResult runs, so the callback already sees the new
                        // entity.
                        payTypeEntity.value = it.result
                        onResult()

                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }

    fun payZTOrderMonthly(orderId: Int, onResult: () -> Unit = {}) {
        loading.value = true
        async {
            repo.payZTOrderMonthly(orderId).collectLatest {
                // Cleared on every emission, before branching, so success and error both end
                // loading.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        ToastUtils.showToast(App.CONTEXT, "支付成功")
                        onResult()

                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
