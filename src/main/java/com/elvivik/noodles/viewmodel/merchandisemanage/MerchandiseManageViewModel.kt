/*
 * Keeps the state for a supplier's merchandise screen: a paged item list for the selected
 * category, a refreshing flag and the category list. It also offers calls that add, edit or delete
 * categories, put items on or off the shelf, and delete items. start() loads the category list
 * first. A caller then picks a category with setCategory, and refresh() rebuilds the paged flow
 * for that category's id. Every repository call returns a flow, which is collected with a handler
 * object; most handlers are given this view model.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.repository.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 商家中心 - 商品管理 => 我的分类 => 所有商品
 */
class MerchandiseManageViewModel @Inject constructor(private val repo: HttpRepository) :
    BaseViewModel<Any>() {

    //数据列表
    var pagingList: MutableLiveData<Flow<PagingData<ShopItemEntity>>> = MutableLiveData(null)

    /**
     * Compose state, so the screen recomposes when the refresh indicator turns on or off.
     */
    var refreshing = mutableStateOf(false) //是否正在刷新

    //我的商品 商品分类列表
    var shopItemCategoryList: MutableState<List<ShopItemCategoryEntity>> = mutableStateOf(mutableListOf())

    // nav导航
    fun setActions(actions: MainActions) {
        // Replaces the default action so navigation goes through the screen's own controller.
        actions.also { this.action = it }
    }
    /**
     * Built from App.CONTEXT when the view model is created, and used only until setActions runs.
     */
    var action = MainActions(navController = NavController(App.CONTEXT))

    // 当前选中的商品分类 entity
    var shopItemCategory = ShopItemCategoryEntity()

    // 请求网络基础数据
    override fun start() {

        // 优先调取 获取商品分类列表
        initThat { getSupplierItemCategoryList() }

    }

    /**
     * 设置当前选中的分类
     */
    fun setCategory(shopItemCategory1: ShopItemCategoryEntity) {
        // Only stores the choice; refresh() must be called for the list to follow the new
        // category.
        shopItemCategory = shopItemCategory1
    }

    /**
     * 获取当前选中分类
     */
    fun getCategory(): ShopItemCategoryEntity {
        return shopItemCategory
    }

    // 获取我的所有商品分页
    fun refresh(): Job = viewModelScope.launch {
        resetListIndex()
        refreshing.value = true
        // Clearing the flow first makes observers drop the old category's pages before the new
        // flow arrives.
        pagingList.value = null
        fetchData()
        // Keeps the indicator on for at least 100 ms, so a fast refresh still shows it.
        delay(100)
        refreshing.value = false
    }


    /**
     * 获取所有商品移动列表 本地cache
     */
    private fun fetchData() {
        // Replaces the observed flow, so the paging source is rebuilt from the current
        // shopItemCategory.
        pagingList.value = getSupplierItemPage()
    }
    // 获取商品列表
    private fun getSupplierItemPage(): Flow<PagingData<ShopItemEntity>> =
        repo.getSupplierItemPage(this.shopItemCategory.id ?: 0).cachedIn(viewModelScope)

    // 添加 商品分类
    fun addSupplierItemCategory(entity: ShopItemCategoryEntity, onResult: () -> Unit = MerchandiseManageViewModelAddSupplierItemCategoryClosure) {
        async {
            val flow = repo.addSupplierItemCategory(entity)
            // collectLatest cancels a handler still running on an earlier emission when a newer
            // one arrives.
            flow.collectLatest(MerchandiseManageViewModelAddSupplierItemCategoryClosure2x1(this@MerchandiseManageViewModel, onResult))
        }
    }

    // 修改 商品分类
    fun editSupplierItemCategory(entity: ShopItemCategoryEntity, onResult: () -> Unit = MerchandiseManageViewModelEditSupplierItemCategoryClosure) {
        async {
            val flow = repo.editSupplierItemCategory(entity)
            flow.collectLatest(MerchandiseManageViewModelEditSupplierItemCategoryClosure2x1(this@MerchandiseManageViewModel, onResult))
        }
    }

    // 删除 商品分类
    fun deleteSupplierItemCategory(id: Int) {
        async {
            val flow = repo.deleteSupplierItemCategory(id)
            flow.collectLatest(MerchandiseManageViewModelDeleteSupplierItemCategoryClosure1x1(this@MerchandiseManageViewModel))
        }
    }

    // 上架 商品
    fun supplierItemOn(id: Int) {
        async {
            val flow = repo.supplierItemOn(id)
            flow.collectLatest(MerchandiseManageViewModelSupplierItemOnClosure1x1(this@MerchandiseManageViewModel))
        }
    }

    // 下架 商品
    fun supplierItemOff(id: Int) {
        async {
            val flow = repo.supplierItemOff(id)
            flow.collectLatest(MerchandiseManageViewModelSupplierItemOffClosure1x1(this@MerchandiseManageViewModel))
        }
    }

    // 删除 商品
    fun deleteSupplierItem(id: Int) {
        async {
            val flow = repo.deleteSupplierItem(id)
            flow.collectLatest(MerchandiseManageViewModelDeleteSupplierItemClosure1x1(this@MerchandiseManageViewModel))
        }
    }


    // 获取 商品分类列表
    fun getSupplierItemCategoryList() {
        async {
            val flow = repo.getSupplierItemCategoryList()
            flow.collectLatest(MerchandiseManageViewModelGetSupplierItemCategoryListClosure1x1(this@MerchandiseManageViewModel))
        }
    }

    // 获取 商品 分类 详情
    fun getSupplierItemCategoryDetail(id: Int, onResult: (ShopItemCategoryEntity) -> Unit = MerchandiseManageViewModelGetSupplierItemCategoryDetailClosure) {
        async {
            val flow = repo.getSupplierItemCategoryDetail(id)
            // Unlike the other handlers, this one receives only onResult and not the view model.
            flow.collectLatest(MerchandiseManageViewModelGetSupplierItemCategoryDetailClosure2x1(onResult))
        }
    }


}
