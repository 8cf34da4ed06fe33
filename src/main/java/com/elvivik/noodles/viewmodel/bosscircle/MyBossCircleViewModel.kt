/*
 * Drives a paged list of the user's circle posts plus delete, like, unlike and comment actions on
 * them. fetchData builds a repository paging flow cached in viewModelScope and puts it in
 * pagingList; refresh clears and rebuilds that flow. Each action sets the shared loading flag,
 * collects the repository result, and then either refreshes the list on success or toasts the
 * error message.
 */
package com.elvivik.noodles.viewmodel.bosscircle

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MyBossCircleViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {

    // 下拉刷新状态
    var refreshing = mutableStateOf(false)

    // ------------------------- 列表数据逻辑 -------------------------
    var pagingList = MutableLiveData<Flow<PagingData<CircleEntity>>>(null)

    override fun start() {
        initThat {
            fetchData()
        }
    }

    /**
     * 触发刷新事件
     */
    fun refresh() = viewModelScope.launch {
        // 重置分页索引
        resetListIndex()

        refreshing.value = true
        // Setting null before the new flow gives observers two separate values, so the old flow is
        // dropped instead of being kept next to the new one.
        pagingList.value = null // 重置数据流
        fetchData()

        // 短暂延迟后关闭刷新状态
        delay(100)
        // refreshing stays true for about 100 ms after the new flow is assigned; it does not wait
        // for the first page to arrive.
        refreshing.value = false
    }

    private fun fetchData() {
        pagingList.value = getCircleListMe()
    }

    private fun getCircleListMe(): Flow<PagingData<CircleEntity>> {
        // cachedIn keeps loaded pages shared across collectors until viewModelScope ends, but each
        // call creates a new cached flow.
        return repo.getCircleListMe().cachedIn(viewModelScope)
    }

    // --- 删除动态逻辑 ---
    fun deleteCircle(id: Int) {
        loading.value = true
        async {
            // collectLatest cancels work for an older emission when a newer one arrives, and
            // loading is cleared on every emission.
            repo.deleteCircle(id).collectLatest { result ->
                loading.value = false // 关闭loading

                if (result is HttpResult.Success) {
                    // A success reloads the whole list from the first page rather than updating
                    // only the deleted item.
                    refresh()
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

    // --- 点赞逻辑 ---
    fun likeCircle(id: Int) {
        loading.value = true
        async {
            repo.likeCircle(id).collectLatest { result ->
                loading.value = false

                if (result is HttpResult.Success) {
                    // As with delete, the list is rebuilt to show the new like state.
                    refresh()
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

    // --- 取消点赞逻辑 ---
    fun cancelLikeCircle(id: Int) {
        loading.value = true
        async {
            repo.cancelLikeCircle(id).collectLatest { result ->
                loading.value = false

                if (result is HttpResult.Success) {
                    // Same refresh path; only the repository call differs.
                    refresh()
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }

    // --- 评论逻辑 ---
    fun commentOnCircle(circleId: Int, content: String, toUserId: Int) {
        loading.value = true
        async {
            repo.commentOnCircle(circleId, content, toUserId).collectLatest { result ->
                loading.value = false

                if (result is HttpResult.Success) {
                    // Comments likewise trigger a full refresh; toUserId is passed through
                    // unchanged.
                    refresh()
                } else if (result is HttpResult.Error) {
                    ToastUtils.showToast(App.CONTEXT, result.exception.message)
                }
            }
        }
    }
}
