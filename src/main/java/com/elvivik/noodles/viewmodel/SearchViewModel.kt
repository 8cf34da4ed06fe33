/*
 * Searches platform shop items by name as a paged list exposed through LiveData. start() builds
 * the first flow. refresh() discards the current flow and builds a new one from the current name.
 * Each flow is cached in viewModelScope, so collectors share loaded pages until the ViewModel is
 * cleared.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.repository.HttpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 搜索
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    var pagingPlatformItemList =
        MutableLiveData<Flow<PagingData<ShopItemEntity>>>(null)

    var refreshing = mutableStateOf(false)

    var name: MutableState<String> = mutableStateOf("")

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Publishing null first lets observers drop the old paged list before the new flow is
        // posted.
        pagingPlatformItemList.value = null
        fetchData()
        // fetchData returns at once because the flow is cold, so refreshing stays true for a fixed
        // 100 ms rather than for the real load time.
        delay(100)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingPlatformItemList.value = getPlatformItemList()
    }

    /**
     * name is read once here, so later edits to name only apply on the next refresh.
     */
    private fun getPlatformItemList(): Flow<PagingData<ShopItemEntity>> {
        return repo.getPlatformItemListPaging(name = name.value)
            .cachedIn(viewModelScope)
    }
}
