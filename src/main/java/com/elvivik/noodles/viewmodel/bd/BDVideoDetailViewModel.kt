/*
 * Loads one video's details from HttpRepository into Compose state: setId stores the id, start
 * hands the load to initThat, and each HttpResult from the repository flow either replaces video
 * or shows its error message as a toast.
 */
package com.elvivik.noodles.viewmodel.bd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BDVideoDetailViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {

    var videoId = 0L

    var video: MutableState<BDVideoEntity> = mutableStateOf(BDVideoEntity())

    /**
     * Call this before start, because start reads videoId once; until then it stays 0.
     */
    fun setId(videoId: Long) {
        this.videoId = videoId
    }

    override fun start() {
        initThat {
            getVideoDetail(videoId)
        }
    }

    private fun getVideoDetail(id: Long) {
        async {
            repo.getVideoDetail(id).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        // Compose readers of video recompose on this assignment and show the
                        // default BDVideoEntity() until the first Success arrives.
                        video.value = it.result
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
