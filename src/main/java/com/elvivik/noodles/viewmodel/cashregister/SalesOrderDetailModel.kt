/*
 * Loads a sales order's details for the id set by the caller and stores the result in Compose
 * state. A failed request shows a toast and leaves the previous value in place.
 */
package com.elvivik.noodles.viewmodel.cashregister

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class SalesOrderDetailModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {

    /**
     * Must be assigned before start, because getFyDetail reads this field instead of taking an
     * argument.
     */
    var id: Long = 0

    //销售订单详情
    var fyDetailEntity: MutableState<FYDetailEntity> = mutableStateOf(FYDetailEntity())

    override fun start() {
        initThat {
            getFyDetail()
        }
    }

    /**
     * 获取销售订单详情
     */
    fun getFyDetail() {
        // No loading flag is set here, unlike the brand detail model.
        async {
            repo.getFyDetail(id).collectLatest {
                when (it) {
                    is HttpResult.Success -> fyDetailEntity.value = it.result
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
