/*
 * Backs the shop detail screen. It holds Compose state for the shop, its categories, items, cart
 * entries, selected tab and a status value. setId must run before start(), because start() reads
 * shopId to load the shop info, the categories and the cart for the user type stored under "type".
 * Every request runs inside async, collects its repository flow with collectLatest and passes each
 * emission to its own handler object. Most handlers receive this view model; cart operations come
 * as buyer and supplier pairs.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class ShopDetailViewModel @Inject constructor(
    private val repo: HttpRepository
) : BaseViewModel<Any>() {
    /**
     * This is a plain field, not Compose state, so changing it triggers no recomposition; it stays
     * 0 until setId is called.
     */
    var shopId: Int = 0
    var skuId = mutableStateOf(0)

    var shopDetailEntity = mutableStateOf(ShopDetailEntity())

    var shopCategoryList = mutableStateOf<List<ValueEntity>>(ArrayList())

    var shopItemList = mutableStateOf<List<ShopItemEntity>>(ArrayList())

    var itemCartList = mutableStateOf<List<ItemCartEntity>>(ArrayList())

    var selectedTabIndex = mutableStateOf(0)

    var shopItemEntity = mutableStateOf(ShopItemEntity())

    var showStatus = mutableStateOf(0)

    fun setId(shopId: Int) {
        this.shopId = shopId
    }

    override fun start() {
        initThat {

            getShopInfo(shopId)

            // Passes a handler built from this view model as onResult, instead of the default
            // handler that getShopCategoryList otherwise uses.
            getShopCategoryList(shopId, ShopDetailViewModelStartClosure1x1(this@ShopDetailViewModel))

            // 用户类型：2 为 buyer，3 为 supplier
            when (DataStoreUtils.getSyncData("type", 0)) {
                // Any other stored type, including the default 0 when nothing has been saved,
                // loads no cart at all.
                2 -> {
                    getBuyerMallItemCartList(shopId)
                }

                3 -> {
                    getSupplierMallItemCartList(shopId)
                }
            }
        }
    }

    /** 获取店铺信息 */
    fun getShopInfo(shopId: Int) {
        async {
            // collectLatest cancels an unfinished handler call if the flow emits again, so only
            // the newest shop info is fully handled.
            repo.getShopInfo(shopId).collectLatest(ShopDetailViewModelGetShopInfoClosure1x1(this@ShopDetailViewModel))
        }
    }

    /** 获取店铺分类信息 */
    fun getShopCategoryList(id: Int, onResult: (Int) -> Unit = ShopDetailViewModelGetShopCategoryListClosure) {
        async {
            // The category request always goes out with an empty parameter map.
            val map = mutableMapOf<String, Any>()

            repo.getShopCategoryList(id, map).collectLatest(
                ShopDetailViewModelGetShopCategoryListClosure2x1(this@ShopDetailViewModel, onResult)
            )
        }
    }

    /** 获取店铺商品信息 */
    fun getShopItemList(categoryId: Int, shopId: Int) {
        async {
            repo.getShopItemList(categoryId, shopId, 1).collectLatest(
                ShopDetailViewModelGetShopItemListClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** buyer 添加商品到商城购物车 */
    fun addBuyerCart(skuId: Int? = 0, num: Int? = 0, onResult: () -> Unit = ShopDetailViewModelAddBuyerCartClosure) {
        async {
            // A null skuId or num is replaced with 0 before the request, so the repository always
            // receives non-null values.
            repo.addBuyerCart(skuId ?: 0, num = num ?: 0).collectLatest(ShopDetailViewModelAddBuyerCartClosure2x1(onResult))
        }
    }

    /** supplier 添加商品到商城购物车 */
    fun addSupplierCart(skuId: Int? = 0, num: Int? = 0, onResult: () -> Unit = ShopDetailViewModelAddSupplierCartClosure) {
        async {
            // Mirrors addBuyerCart, with the same null-to-0 handling, but sends the request
            // through the supplier endpoint.
            repo.addSupplierCart(skuId ?: 0, num = num ?: 0).collectLatest(ShopDetailViewModelAddSupplierCartClosure2x1(onResult))
        }
    }

    /** Buyer 获取商城购物车的某个店铺下的所有数据 */
    fun getBuyerMallItemCartList(shopId: Int) {
        async {
            // Its handler receives this view model, so the result of the buyer cart request can be
            // handled against this screen's state.
            repo.getBuyerMallItemCartList(shopId).collectLatest(
                ShopDetailViewModelGetBuyerMallItemCartListClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** Supplier 获取商城购物车的某个店铺下的所有数据 */
    fun getSupplierMallItemCartList(shopId: Int) {
        async {
            repo.getSupplierMallItemCartList(shopId).collectLatest(
                ShopDetailViewModelGetSupplierMallItemCartListClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** 清空购物车 */
    fun clearBuyerCart(shopId: Int) {
        async {
            // Unlike the update and delete handlers, the clear handlers also receive shopId, so
            // they know which shop's cart was cleared.
            repo.clearBuyerCart(shopId).collectLatest(
                ShopDetailViewModelClearBuyerCartClosure1x1(this@ShopDetailViewModel, shopId)
            )
        }
    }

    /** supplier 清空购物车 */
    fun clearSupplierCart(shopId: Int) {
        async {
            repo.clearSupplierCart(shopId).collectLatest(
                ShopDetailViewModelClearSupplierCartClosure1x1(this@ShopDetailViewModel, shopId)
            )
        }
    }

    /** 更新 buyer 的购物车商品数量 */
    fun updateBuyerCart(skuId: Int, num: Int) {
        async {
            // Only the handler sees the result, and updateBuyerCart itself never touches
            // itemCartList directly.
            repo.updateBuyerCart(skuId, num).collectLatest(
                ShopDetailViewModelUpdateBuyerCartClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** 更新 supplier 的购物车商品数量 */
    fun updateSupplierCart(skuId: Int, num: Int) {
        async {
            repo.updateSupplierCart(skuId, num).collectLatest(
                ShopDetailViewModelUpdateSupplierCartClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** 删除 buyer 的购物车商品 */
    fun deleteBuyerCart(id: Int) {
        async {
            // The id is passed through unchanged; deleteSupplierCart differs only in the
            // repository call and handler it uses.
            repo.deleteBuyerCart(id).collectLatest(
                ShopDetailViewModelDeleteBuyerCartClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

    /** 删除 supplier 的购物车商品 */
    fun deleteSupplierCart(id: Int) {
        async {
            repo.deleteSupplierCart(id).collectLatest(
                ShopDetailViewModelDeleteSupplierCartClosure1x1(this@ShopDetailViewModel)
            )
        }
    }

}
