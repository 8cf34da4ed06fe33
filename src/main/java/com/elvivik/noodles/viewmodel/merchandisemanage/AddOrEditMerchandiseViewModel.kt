/*
 * Loads a supplier's shop info, item detail, item categories and item tags from HttpRepository
 * into Compose state, and sends create or update requests for items and tags. Each request runs
 * through the base class's async helper and collects its flow with collectLatest. Every emission
 * goes to a separately defined closure object, which receives this view model or the caller's
 * callback. Callers set the item id and navigation actions before start, so that edit mode fetches
 * the existing item.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.ShopItemTagEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.isNullOrZero

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class AddOrEditMerchandiseViewModel @Inject constructor(internal val repo: HttpRepository) :
    BaseViewModel<Any>() {

    /**
     * Zero means a new item: start fetches the item detail only when this is non-zero, so
     * setItemId must run before start.
     */
    var id: Int = 0
    /**
     * Copied into every tag entity that addOrEditTags builds, so it should hold the shop's id
     * before tags are saved; until then it stays 0.
     */
    var shopId: Int = 0

    /**
     * Placeholder controller built on the application context, used until setActions supplies the
     * screen's real actions.
     */
    var action: MainActions = MainActions(NavController(App.CONTEXT))

    var shopItemCategoryList: MutableState<SnapshotStateList<ShopItemCategoryEntity>> =
        mutableStateOf(mutableStateListOf())
    /**
     * Tags are held as ValueEntity pairs, with title as the tag name and value as its id;
     * addOrEditTags and deleteSupplierItemTag both read them this way.
     */
    var shopItemTagList: MutableState<SnapshotStateList<ValueEntity>> = mutableStateOf(mutableStateListOf())

    var shopItemEntity: MutableState<ShopItemEntity> = mutableStateOf(ShopItemEntity())

    fun setActions(actions: MainActions) {
        action = actions
    }

    fun setItemId(id: Int) {
        this.id = id
    }

    override fun start() {
        // Shop info, categories and tags load in both add and edit modes, while item detail loads
        // only in edit mode.
        initThat {
            getSupplierShopInfo()
            if (id != 0) {
                getSupplierItemDetail(id)
            }
            getSupplierItemCategoryList()
            getSupplierItemTagList()
        }
    }

    fun getSupplierShopInfo() {
        async {
            repo.getSupplierShopInfo()
                .collectLatest(AddOrEditMerchandiseViewModelGetSupplierShopInfoClosure1x1(this@AddOrEditMerchandiseViewModel))
        }
    }

    private fun getSupplierItemDetail(id: Int) {
        async {
            repo.getSupplierItemDetail(id)
                .collectLatest(AddOrEditMerchandiseViewModelGetSupplierItemDetailClosure1x1(this@AddOrEditMerchandiseViewModel))
        }
    }

    private fun getSupplierItemCategoryList() {
        async {
            repo.getSupplierItemCategoryList()
                .collectLatest(AddOrEditMerchandiseViewModelGetSupplierItemCategoryListClosure1x1(this@AddOrEditMerchandiseViewModel))
        }
    }

    fun addOrEditSupplierItem(entity: ShopItemEntity) {
        // Raised before the request is launched, so the progress state is already set when the
        // save begins.
        loading.value = true
        async(AddOrEditMerchandiseViewModelAddOrEditSupplierItemClosure(entity, this))
    }

    // 以下是商品标签相关函数

    fun getSupplierItemTagList(onResult: () -> Unit = AddOrEditMerchandiseViewModelGetSupplierItemTagListClosure) {
        async {
            repo.getSupplierItemTagList()
                .collectLatest(AddOrEditMerchandiseViewModelGetSupplierItemTagListClosure2x1(this@AddOrEditMerchandiseViewModel, onResult))
        }
    }

    fun deleteSupplierItemTag(
        shopItemTag: ValueEntity,
        onResult: (ValueEntity) -> Unit = AddOrEditMerchandiseViewModelDeleteSupplierItemTagClosure
    ) {
        async {
            // The tag's value is sent as the id to delete, and the original entity is handed to
            // the closure so the callback can receive it.
            repo.deleteSupplierItemTag(shopItemTag.value)
                .collectLatest(AddOrEditMerchandiseViewModelDeleteSupplierItemTagClosure2x1(onResult, shopItemTag))
        }
    }

    fun addOrEditTags(
        tags: List<ValueEntity>,
        onResult: () -> Unit = AddOrEditMerchandiseViewModelAddOrEditTagsClosure
    ) {
        // Shared counter of finished tag requests across all callbacks
        val count = AtomicReference<Int?>(0)
        // An empty list launches no request and creates no closure, so onResult is never invoked
        // in that case.
        tags.forEach {
            val editEntity = ShopItemTagEntity()
            editEntity.name = it.title
            editEntity.shopId = shopId
            // Every saved tag gets sortNo 1 and status 1, whatever its position in the list.
            editEntity.sortNo = 1
            editEntity.status = 1
            // A null or zero value marks a tag not yet stored. For example, value 0 with title
            // "Spicy" goes to addSupplierItemTag, while value 7 becomes an edit of id 7.
            if (it.value.isNullOrZero()) {
                addSupplierItemTag(editEntity, AddOrEditMerchandiseViewModelAddOrEditTagsClosure2x1(count, tags, onResult))
            } else {
                editEntity.id = it.value
                editSupplierItemTag(editEntity, AddOrEditMerchandiseViewModelAddOrEditTagsClosure2x2(count, tags, onResult))
            }
        }
    }

    private fun addSupplierItemTag(
        entity: ShopItemTagEntity,
        onResult: () -> Unit = AddOrEditMerchandiseViewModelAddSupplierItemTagClosure
    ) {
        async {
            repo.addSupplierItemTag(entity)
                .collectLatest(AddOrEditMerchandiseViewModelAddSupplierItemTagClosure2x1(onResult))
        }
    }

    private fun editSupplierItemTag(
        entity: ShopItemTagEntity,
        onResult: () -> Unit = AddOrEditMerchandiseViewModelEditSupplierItemTagClosure
    ) {
        async {
            repo.editSupplierItemTag(entity)
                .collectLatest(AddOrEditMerchandiseViewModelEditSupplierItemTagClosure2x1(onResult))
        }
    }

}
