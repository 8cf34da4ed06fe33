/*
 * Holds a paged customer list for a Compose screen, filtered by the current `name` text. `start`
 * and `refresh` both go through `fetchData`, which swaps a new repository flow into `pagingList`.
 * `refresh` also drives the `refreshing` flag around that swap.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BDCustomerManagerViewModel @Inject constructor(private val repo: HttpRepository)  : BaseViewModel<Any>() {

    var pagingList = MutableLiveData<Flow<PagingData<BdCustomerInfoEntity>>?>(null)
    var refreshing = mutableStateOf(false)
    var name = mutableStateOf("")

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Clearing to null first makes observers see a separate change before the new flow
        // arrives. `refreshing` then stays true for about 100 ms after the new flow is assigned.
        pagingList.value = null
        fetchData()
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getBdCustomerInfoList()
    }

    private fun getBdCustomerInfoList(): Flow<PagingData<BdCustomerInfoEntity>> {
        // `cachedIn` ties the loaded pages to `viewModelScope`, so they outlive recomposition. A
        // new search name needs another call here.
        return repo.getBdCustomerInfoList(name.value).cachedIn(viewModelScope)
    }

}
