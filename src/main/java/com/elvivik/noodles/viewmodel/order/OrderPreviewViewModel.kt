/*
 * Handles order preview, order creation and order-detail lookups. Each call reads the stored
 * "type" value from DataStoreUtils and uses the buyer endpoints of HttpRepository when it equals
 * 2, otherwise the supplier ones. Results go to Compose state, a shared loading flag or caller
 * callbacks.
 */
package com.elvivik.noodles.viewmodel.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.model.RequestAddOrderEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class OrderPreviewViewModel @Inject constructor(internal val repo: HttpRepository) : BaseViewModel<Any>() {
    /**
     * Starts as a default PreviewEntity so Compose readers have a value before any preview result
     * arrives.
     */
    var previewEntity: MutableState<PreviewEntity> = mutableStateOf(PreviewEntity())
    var mark: MutableState<String> = mutableStateOf("")

    /**
     * Sets loading before any request starts; the buyer and supplier branches each handle the rest
     * through their own closure objects.
     */
    fun previewOrder(skuList: List<SkuListEntity>) {
        loading.value = true
        async {
            val isUser =
                DataStoreUtils.getSyncData("type", 0)
            // 判断是买家
            if (isUser == 2) {
                // The buyer preview runs in its own nested async block, and the return keeps the
                // supplier request below from also running.
                async(OrderPreviewViewModelPreviewOrderClosure1x1(this@OrderPreviewViewModel, skuList))
                return@async
            }
            // skuList is passed on as a fresh mutable copy.
            repo.previewSupplierOrder(skuList.toMutableList())
                .collectLatest(OrderPreviewViewModelPreviewOrderClosure1x2(this@OrderPreviewViewModel))
        }
    }

    fun addOrder(entity: RequestAddOrderEntity, onResult: (Int) ->Unit = {}) {
        loading.value = true
        async {
            val isUser =
                DataStoreUtils.getSyncData("type", 0)
            // 判断是买家
            if (isUser == 2) {
                // Every emitted result clears loading, then either passes the Int result to
                // onResult or shows the error message as a toast.
                repo.addBuyerOrder(entity).collectLatest { result ->
                    loading.value = false
                    when(result) {
                        is HttpResult.Success -> onResult(result.result)
                        is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }
                return@async
            }
            repo.addSupplierOrder(entity).collectLatest { result ->
                loading.value = false
                when(result) {
                    is HttpResult.Success -> onResult(result.result)
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

    /**
     * Unlike the other calls, this one never touches loading.
     */
    fun getOrderDetail(orderId: Int, onResult: (OrderDetailEntity) -> Unit = {}) {
        async {
            val isUser =
                DataStoreUtils.getSyncData("type", 0)
            // 判断是买家
            if (isUser == 2) {
                // collectLatest suspends until this flow completes, so the mall-detail request
                // starts only afterwards; both requests may call onResult, so a caller can get two
                // results, and errors here are dropped.
                repo.getBuyerOrderDetail(orderId).collectLatest { result ->
                    if (result is HttpResult.Success) {
                        onResult(result.result)
                    }else if (result is HttpResult.Error) {
                    }
                }
                repo.getBuyerMallOrderDetail(orderId).collectLatest(OrderPreviewViewModelGetOrderDetailClosure2x2(onResult))
                return@async
            }
            // Same ordering on the supplier path: the mall-detail request waits for the
            // order-detail flow to finish.
            repo.getSupplierOrderDetail(orderId).collectLatest(OrderPreviewViewModelGetOrderDetailClosure2x3(onResult))
            repo.getSupplierMallOrderDetail(orderId).collectLatest(OrderPreviewViewModelGetOrderDetailClosure2x4(onResult))
        }
    }

    override fun start() {
    }
}
