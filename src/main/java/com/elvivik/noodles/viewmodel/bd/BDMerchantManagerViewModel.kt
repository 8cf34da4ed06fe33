/*
 * Backs a merchant management screen by loading settlement statistics into Compose state and
 * exposing a paged merchant list through LiveData. start runs both loads inside initThat. refresh
 * swaps in a fresh paged flow and toggles the refreshing flag around it.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BDMerchantEntity
import com.elvivik.noodles.model.BDSettledStaticsEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BDMerchantManagerViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Null until start or refresh assigns a flow, and refresh briefly sets it back to null.
     */
    var pagingList: MutableLiveData<Flow<PagingData<BDMerchantEntity>>?> =
        MutableLiveData<Flow<PagingData<BDMerchantEntity>>?>(null)

    var refreshing = mutableStateOf(false)

    var name = mutableStateOf("")

    /**
     * Starts as an empty BDSettledStaticsEntity and is replaced only when a statistics request
     * succeeds.
     */
    var settledStaticsEntity = mutableStateOf<BDSettledStaticsEntity>(BDSettledStaticsEntity())

    override fun start() {
        initThat {
            getBDSettledStatics()
            fetchData()
        }
    }

    /**
     * Nulls pagingList before assigning a new flow so observers see the list cleared, then
     * rebuilt. refreshing is cleared after a fixed 100 ms delay, not when the first page arrives.
     */
    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        pagingList.value = null
        fetchData()
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getBDShopList()
    }

    /**
     * cachedIn keeps loaded pages within viewModelScope, so re-collecting this flow does not
     * restart loading. Each call still builds a new flow.
     */
    private fun getBDShopList(): Flow<PagingData<BDMerchantEntity>> =
        repo.getBDShopList().cachedIn(viewModelScope)

    private fun getBDSettledStatics() {
        async {
            // On error only a toast with the exception message is shown, and settledStaticsEntity
            // keeps its previous value.
            repo.getBDSettledStatics().collectLatest {
                when (it) {
                    is HttpResult.Success -> settledStaticsEntity.value = it.result
                    is HttpResult.Error -> ToastUtils.showToast(App.CONTEXT, it.exception.message)
                }
            }
        }
    }
}
