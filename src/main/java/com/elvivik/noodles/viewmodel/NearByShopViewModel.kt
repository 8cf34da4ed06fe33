/*
 * Requests the nearby shop list for a given name and holds the latest successful result as Compose
 * state for the UI; start does nothing, so a request runs only when getNearShopList is called.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class NearByShopViewModel @Inject constructor(
    private val repo: HttpRepository,
) : BaseViewModel<Any>() {
    var shopList = mutableStateOf<List<ShopDetailEntity>>(mutableListOf())

    fun getNearShopList(name: String) {
        async {
            repo.getNearShopList(name).collectLatest {
                // Errors are dropped, leaving shopList with its previous contents.
                when (it) {
                    is HttpResult.Success -> shopList.value = it.result
                    is HttpResult.Error -> {}
                }
            }
        }
    }

    override fun start() {

    }
}
