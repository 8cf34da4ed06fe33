/*
 * Loads a supplier order's details into Compose state for the order id given through setOrderId,
 * and sends print requests for it. Before printing, callers can use getSupplierShopInfo to check
 * that the shop has a print template. The request methods share the loading flag, which is set
 * before a request and cleared when its result arrives, and show failures as toasts.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RequestOrderPrintEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.isNullOrZero
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PrintViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Read by getSupplierOrderDetail when start runs, so it stays 0 in that request unless
     * setOrderId is called first.
     */
    var id = 0

    /***订单详情*/
    var orderDetailEntity = mutableStateOf(OrderDetailEntity())

    override fun start() {
        initThat {
            /**获取订单详情*/
            getSupplierOrderDetail()
        }
    }


    /**
     * 获取供应商订单详情
     */
    private fun getSupplierOrderDetail() {
        getLoading().value = true
        async {
            repo.getSupplierOrderDetail(id).collectLatest {
                // Cleared on each emitted result, success or error, before branching, so the
                // loading indicator never stays up after a failure.
                getLoading().value = false
                when (it) {
                    is HttpResult.Success -> {
                        // Replaced only on success; on error the previous value, initially an
                        // empty entity, is kept.
                        orderDetailEntity.value = it.result
                    }
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    /**
     * 获取门店信息
     */
    fun getSupplierShopInfo(onResult: () -> Unit) {
        async {
            repo.getSupplierShopInfo().collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        /**判断是否存在打印单据id*/
                        if (it.result.printSetId.isNullOrZero()) {
                            // A null or zero printSetId counts as no template, so onResult is
                            // skipped and the caller's print step never runs.
                            ToastUtils.showToast(App.CONTEXT, "请设置打印模版")
                        } else {
                            onResult()
                        }
                    }
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }

    /**
     * 订单打印
     */
    fun orderPrint(entity: RequestOrderPrintEntity) {
        getLoading().value = true
        async {
            repo.orderPrint(entity).collectLatest {
                // Unlike getSupplierShopInfo, printing shows the shared loading flag for the
                // request's whole duration.
                getLoading().value = false
                when (it) {
                    is HttpResult.Success -> {
                        ToastUtils.showToast(App.CONTEXT, "打印成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Call before start, since the detail request reads id only once.
     */
    fun setOrderId(id: Int) {
        this.id = id
    }
}
