/*
 * Shows a paged list of buyer invoice headers and sends delete and set-default requests to the
 * repository. Both start and refresh go through fetchData, which puts a new repository flow,
 * cached in viewModelScope, into pagingList. The two mutating calls set loading, collect the
 * repository's result flow and clear loading on each emission. On success they set the shared
 * Constant.isReload flag rather than reloading pagingList themselves.
 */
package com.elvivik.noodles.viewmodel.invoice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceHeaderViewModel  @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    /**
     * Null until fetchData runs, and each fetch stores a new Flow object, so observers must
     * collect the latest value.
     */
    var pagingList = MutableLiveData<Flow<PagingData<BuyerInvoiceHeaderEntity>>?>(null)
    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }

    }

    fun refresh() = viewModelScope.launch {
        // pagingList is set to null before fetchData, so an observer sees the list cleared before
        // the new flow arrives.
        resetListIndex()
        refreshing.value = true
        // 重置列表数据
        pagingList.value = null
        fetchData()
        // The 100 ms pause only keeps the refresh indicator visible briefly and does not wait for
        // the first page.
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getBuyerInvoiceHeaderList()
    }

    private fun getBuyerInvoiceHeaderList(): Flow<PagingData<BuyerInvoiceHeaderEntity>> {
        // Each call builds a new cached flow, so pages cached from an earlier flow are not reused.
        return repo.getBuyerInvoiceHeaderList().cachedIn(viewModelScope)
    }

    fun deleteInvoiceHeader(id : Int){
        loading.value = true
        async {
            val flow = repo.deleteBuyerInvoiceHeader(id)
            flow.collectLatest {
                // loading is cleared on every emission, including states that fall through to the
                // empty else branch.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        Constant.isReload.value = true
                        ToastUtils.showToast(App.CONTEXT, "删除成功")
                    }
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }
                    else -> {}
                }
            }
        }
    }
    fun setInvoiceDefault(id : Int){
        loading.value = true
        async {
            val flow = repo.setInvoiceDefault(id)
            // Follows the same pattern as deleteInvoiceHeader; only the request and the success
            // text differ.
            flow.collectLatest {
                loading.value = false
                when (it) {
                    is HttpResult.Success -> {
                        Constant.isReload.value = true
                        ToastUtils.showToast(App.CONTEXT, "设置成功")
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
