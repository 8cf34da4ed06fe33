/*
 * Loads one notice by id into Compose state and sets the inherited loading flag around the
 * request; start does nothing, so loading begins only when getNoticeDetail is called.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class NoticeDetailViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {

    var noticeDetailEntity =
        mutableStateOf(NoticeDetailEntity())
    fun getNoticeDetail(id: Int) {
        loading.value = true
        async {
            repo.getNoticeDetail(id).collectLatest {
                // Clears loading on every emission, whether success or error; an error leaves
                // noticeDetailEntity unchanged.
                loading.value = false
                when (it) {
                    is HttpResult.Success -> noticeDetailEntity.value = it.result
                    is HttpResult.Error -> {}
                }
            }
        }
    }

    override fun start() {

    }
}
