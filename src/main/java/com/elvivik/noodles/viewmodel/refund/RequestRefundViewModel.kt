/*
 * Backs a refund-request screen: start loads the buyer's order by id plus the refund-type and
 * refund-reason option lists into Compose state, and refundBuyerOrder submits the request. The
 * three loads are separate repository flows launched one after another inside initThat. Each one
 * writes only its own state holder, so the results can land in any order. Callers must set id
 * before start runs.
 */
package com.elvivik.noodles.viewmodel.refund

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.RequestRefundOrderEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class RequestRefundViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    var orderDetailEntity = mutableStateOf(OrderDetailEntity())
    var typeOptionList = mutableStateOf(mutableStateListOf<ValueEntity>())
    var reasonTypeOptionList = mutableStateOf(mutableStateListOf<ValueEntity>())

    /**
     * Read once when start runs. Assigning it afterwards does not reload the order, and the
     * default 0 is sent as is.
     */
    var id = 0

    override fun start() {
        initThat {
            getOrderDetail(id)
            getRefundTypeOptions()
            getRefundReasonTypeOptions()
        }
    }

    private fun getOrderDetail(id: Int) {
        async {
            repo.getBuyerOrderDetail(id)
                .collectLatest {
                    if (it is HttpResult.Success) {
                        orderDetailEntity.value = it.result
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
        }
    }

    private fun getRefundTypeOptions() {
        async {
            repo.getRefundTypeOptions()
                .collectLatest {
                    if (it is HttpResult.Success) {
                        // Assigning a fresh list to the outer state lets observers of that state
                        // see the change. On failure nothing is shown and the list keeps its
                        // previous contents, initially empty.
                        typeOptionList.value = it.result.toMutableStateList()
                    }
                }
        }
    }

    private fun getRefundReasonTypeOptions() {
        async {
            repo.getRefundReasonTypeOptions()
                .collectLatest {
                    if (it is HttpResult.Success) {
                        reasonTypeOptionList.value = it.result.toMutableStateList()
                    }
                }
        }
    }

    /**
     * onResult runs only after a Success result. An Error only shows a toast, so the caller cannot
     * tell that the request failed.
     */
    fun refundBuyerOrder(entity: RequestRefundOrderEntity, onResult: () -> Unit = {}) {
        async {
            repo.refundBuyerOrder(entity)
                .collectLatest {
                    if (it is HttpResult.Success) {
                        ToastUtils.showToast(App.CONTEXT,"退款申请成功")
                        onResult()
                    } else if (it is HttpResult.Error) {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                }
        }
    }
}
