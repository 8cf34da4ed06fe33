/*
 * Loads one order's detail and exposes it as Compose state. Set id first, then start() runs the
 * fetch through initThat. Each emitted result either replaces orderDetailEntity or shows a toast
 * with the exception message.
 */
package com.elvivik.noodles.viewmodel.order

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MallOrderDetailViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {
    /**
     * Starts as a default OrderDetailEntity so Compose readers have a non-null value before the
     * request returns.
     */
    var orderDetailEntity = mutableStateOf(OrderDetailEntity())
    /**
     * start() reads this, so it must be set before start() is called.
     */
    var id = 0

    override fun start() {
        initThat {
            getSupplierMallOrderDetail(id)
        }
    }

    fun getSupplierMallOrderDetail(id: Int) {
        async {
            repo.getSupplierMallOrderDetail(id).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        orderDetailEntity.value = it.result
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }
}
