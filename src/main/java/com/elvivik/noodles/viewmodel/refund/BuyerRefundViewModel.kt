/*
 * Supplies the buyer's refund orders as a paged flow in LiveData, plus a Compose refresh flag;
 * start and refresh both call fetchData, which swaps in a new flow.
 */
package com.elvivik.noodles.viewmodel.refund

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BuyerRefundViewModel @Inject constructor(private val repo: HttpRepository) : BaseViewModel<Any>() {
    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Observers receive null first, so they can drop the old list before the new flow arrives.
        pagingList.value = null
        fetchData()
        // fetchData does not wait for loading, so this only keeps the refreshing flag true for at
        // least 100 ms.
        delay(100L)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getRefundOrderList()
    }

    private fun getRefundOrderList(): Flow<PagingData<OrderRefundEntity>> {
        // cachedIn shares loaded pages among collectors until viewModelScope is cancelled.
        return repo.getRefundOrderList().cachedIn(viewModelScope)
    }

    var pagingList = MutableLiveData<Flow<PagingData<OrderRefundEntity>>>(null)
    var refreshing: MutableState<Boolean> = mutableStateOf(false)
}
