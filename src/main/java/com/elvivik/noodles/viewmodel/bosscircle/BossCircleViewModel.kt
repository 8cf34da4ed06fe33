/*
 * Holds a paged list of circle entries for the UI and reloads the whole list after each successful
 * write. Both start and refresh end in fetchData, which swaps pagingList for a new repository flow
 * cached in viewModelScope. The delete, like, cancel-like and comment calls set loading, collect
 * the repository's HttpResult flow, clear loading on each result, then refresh on success or show
 * the error message as a toast. refreshing is Compose state that the refresh coroutine holds true
 * around the swap.
 */
package com.elvivik.noodles.viewmodel.bosscircle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BossCircleViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {

    /**
     * Each value is a separate flow, and refresh sets it to null before the next one, so observers
     * see null between two lists.
     */
    var pagingList: MutableLiveData<Flow<PagingData<CircleEntity>>?> = MutableLiveData(null)

    var refreshing: MutableState<Boolean> = mutableStateOf(false)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    fun refresh() = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        pagingList.value = null
        fetchData()
        // fetchData only swaps the flow and does not wait for pages to load, so this delay just
        // keeps refreshing true for at least 100 ms.
        delay(100L)
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getCircleList()
    }

    private fun getCircleList(): Flow<PagingData<CircleEntity>> {
        // cachedIn keeps loaded pages for as long as the ViewModel's scope lives, so collectors
        // share them; each call still builds a fresh cached flow.
        return repo.getCircleList().cachedIn(viewModelScope)
    }

    fun deleteCircle(id: Int) {
        loading.value = true
        async {
            repo.deleteCircle(id)
                .collectLatest {
                    // Cleared before branching, so loading resets on both success and error.
                    loading.value = false
                    when (it) {
                        is HttpResult.Success -> {
                            // Reloads every page rather than updating the one entry; refresh
                            // launches its own coroutine.
                            refresh()
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
        }
    }

    fun likeCircle(id: Int) {
        loading.value = true
        async {
            repo.likeCircle(id)
                .collectLatest {
                    loading.value = false
                    when (it) {
                        is HttpResult.Success -> {
                            refresh()
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
        }
    }

    fun cancelLikeCircle(id: Int) {
        loading.value = true
        async {
            repo.cancelLikeCircle(id)
                .collectLatest {
                    // Same result handling as deleteCircle and likeCircle.
                    loading.value = false
                    when (it) {
                        is HttpResult.Success -> {
                            refresh()
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
        }
    }

    fun commentOnCircle(circleId: Int, content: String, toUserId: Int) {
        loading.value = true
        async {
            // circleId, content and toUserId go to the repository unchanged, with no checks here.
            repo.commentOnCircle(circleId, content, toUserId)
                .collectLatest {
                    loading.value = false
                    when (it) {
                        is HttpResult.Success -> {
                            refresh()
                        }

                        is HttpResult.Error -> {
                            ToastUtils.showToast(App.CONTEXT, it.exception.message)
                        }
                    }
                }
        }
    }
}
