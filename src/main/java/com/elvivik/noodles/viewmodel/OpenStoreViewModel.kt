/*
 * Holds the open store list as Compose state and fills it from the repository only when
 * getOpenStoreList is called, since start does nothing.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.OpenStoreEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class OpenStoreViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    var openStoreList = mutableStateOf<List<OpenStoreEntity>>(arrayListOf())

    override fun start() {}


    fun getOpenStoreList() {
        async {
            val map = mutableMapOf<String, Any>()
            repo.getOpenStoreList(map).collectLatest {
                // Error and other non-success results are ignored, so the list keeps its previous
                // value, which is empty at first.
                if (it is HttpResult.Success) {
                    openStoreList.value = it.result
                }
            }
        }
    }

}
