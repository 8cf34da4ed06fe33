/*
 * Loads one order's detail into Compose state and can add items to the buyer cart in a single
 * batch request. The caller sets id before start runs. getOrderDetail picks the supplier or buyer
 * endpoint from the stored account type and writes a successful result into orderDetailEntity.
 * batchAddBuyerCart sends the request and calls onResult once it succeeds. Errors from either
 * request only show the exception message as a toast.
 */
package com.elvivik.noodles.viewmodel.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RequestBatchAddCartEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class OrderDetailViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    /**
     * Read by start, so it must be assigned before start is called; the default 0 is sent
     * unchanged.
     */
    var id = 0
    /**
     * Holds an empty entity until the request succeeds; an error leaves the previous value in
     * place.
     */
    var orderDetailEntity: MutableState<OrderDetailEntity> = mutableStateOf(OrderDetailEntity())

    override fun start() {
        initThat {
            getOrderDetail(id)
        }
    }

    private fun getOrderDetail(id: Int) {
        async {
            // Account type 2 loads the buyer view of the order, every other type the supplier view
            val flow =
                if (DataStoreUtils.getSyncData("type", 0) != 2) {
                    repo.getSupplierOrderDetail(id)
                } else {
                    repo.getBuyerOrderDetail(id)
                }
            flow.collectLatest {
                // Any HttpResult other than Success or Error is ignored.
                when (it) {
                    is HttpResult.Success -> {
                        orderDetailEntity.value = it.result
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun batchAddBuyerCart(
        entity: RequestBatchAddCartEntity,
        onResult: () -> Unit = {}
    ) {
        async {
            repo.batchAddBuyerCart(entity).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        ToastUtils.showToast(App.CONTEXT, "添加成功")
                        // Runs only on success, after the toast; an error never calls it.
                        onResult()
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }
}
