/*
 * Loads a shop item's detail and order previews from the repository and exposes them as Compose
 * state for the UI. Each loader runs inside the base class's async block and collects the
 * repository's HttpResult flow with collectLatest. Errors show a toast with the exception message,
 * successes overwrite a state holder, and any other result is ignored.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class MerchandiseDetailViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Shared by getShopItemDetail and getPlatformShopItemDetail, so the UI shows whichever success
     * arrives last. It holds a default ShopItemEntity until then.
     */
    var shopItemDetail = mutableStateOf(ShopItemEntity())
    /**
     * Written by both preview methods, so a later success from either one replaces the other's
     * result.
     */
    var preview = mutableStateOf(PreviewEntity())
    fun getShopItemDetail(id: Int) {
        async {
            repo.getShopItemDetail(id = id).collectLatest {
                when (it) {
                    is HttpResult.Error -> {
                        // On error the state keeps its previous value, and the toast uses
                        // App.CONTEXT.
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    is HttpResult.Success -> {
                        shopItemDetail.value = it.result
                    }

                    else -> {

                    }

                }
            }
        }
    }

    fun getPlatformShopItemDetail(id: Int) {
        async {
            repo.getPlatformShopItemDetail(id = id).collectLatest {
                when (it) {
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    is HttpResult.Success -> {
                        shopItemDetail.value = it.result
                    }

                    else -> {

                    }

                }
            }
        }
    }


    fun previewBuyerOrder(
        skuList: List<SkuListEntity>
    ) {
        async {
            // Copies skuList into a new mutable list, so the caller's list object is not the one
            // passed to the repository.
            repo.previewBuyerOrder(skuList.toMutableList()).collectLatest {
                when (it) {
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    is HttpResult.Success -> {
                        preview.value = it.result

                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun previewSupplierOrder(
        skuList: List<SkuListEntity>
    ) {
        async {
            repo.previewSupplierOrder(skuList.toMutableList()).collectLatest {
                when (it) {
                    is HttpResult.Error -> {
                        ToastUtils.showToast(App.CONTEXT, it.exception.message)
                    }

                    is HttpResult.Success -> {
                        preview.value = it.result

                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Nothing loads on start. Data arrives only when a screen calls one of the loaders.
     */
    override fun start() {

    }
}
