/*
 * Backs a list of social records, held as a paged flow in LiveData, together with a Compose
 * refreshing flag. start passes fetchData to initThat. refresh resets the list index, clears the
 * flow and rebuilds it. Deleting a record calls the repository and, on success, raises the shared
 * reload flag and refreshes the list.
 */
package com.elvivik.noodles.viewmodel.insured

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InsuredViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    //列表
    var pagingList = MutableLiveData<Flow<PagingData<SocialEntity>>?>(null)

    /**
     * Set true while refresh runs, and cleared only after a 100 ms delay that follows rebuilding
     * the flow.
     */
    var refreshing = mutableStateOf(false)

    override fun start() {
        initThat { fetchData() }
    }

    fun refresh() =
        viewModelScope.launch {
            resetListIndex()
            refreshing.value = true
            // Clearing to null first makes observers drop the old flow before the new one is
            // assigned.
            pagingList.value = null
            fetchData()
            delay(100)
            refreshing.value = false
        }

    private fun fetchData() {
        pagingList.value = getSocialList()
    }

    private fun getSocialList() =
        repo.getSocialList().cachedIn(viewModelScope)


    /**
     * 删除记录
     */
    fun deleteSocialRecord(id: Long) {
        // loading is cleared on each emitted result, whether it is a success or an error.
        loading.value = true
        async {
            repo.deleteSocialRecord(id).collectLatest { result ->
                loading.value = false
                when (result) {
                    is HttpResult.Success -> {
                        // Raises the app-wide reload flag before this list refreshes itself.
                        Constant.isReload.value = true
                        refresh()
                        ToastUtils.showToast(App.CONTEXT, "删除成功")
                    }

                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, result.exception.message)
                    }
                }

            }
        }
    }

}
