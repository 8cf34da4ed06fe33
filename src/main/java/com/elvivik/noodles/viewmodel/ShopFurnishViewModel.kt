/*
 * Loads the supplier's shop details into Compose state and sends edited details back, with a
 * loading indicator around each request. start triggers the fetch through initThat. Each request
 * collects the repository's flow, clears loading on every emission, then either stores or acts on
 * the result or toasts the error message. A successful save navigates back through action, so
 * setActions must supply the screen's navigation before saving.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.luck.picture.lib.utils.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class ShopFurnishViewModel @Inject constructor(private val repo : HttpRepository):BaseViewModel<Any>() {

    /**
     * Compose observes this, and each successful load replaces the whole entity so readers
     * recompose; until then it holds an empty ShopDetailEntity.
     */
    var shopDetailEntity: MutableState<ShopDetailEntity> = mutableStateOf(ShopDetailEntity())

    /**
     * 添加action行为
     */
    var action : MainActions  = MainActions(NavController(App.CONTEXT))

    /**
     * upPress is read from action only when a save succeeds, so whatever was set last is what
     * navigates back.
     */
    fun setActions(actions: MainActions){
        action = actions
    }

    override fun start() {
        initThat {
            getSupplierShopInfo()
        }

    }

    /**
     * 获取供应商商铺信息
     */
    fun getSupplierShopInfo(){
        startLoading()
        async{
             repo.getSupplierShopInfo().collectLatest {

                 // Runs before the branch, so the indicator clears on both success and error.
                 stopLoading()
                 when(it){
                     is HttpResult.Success<ShopDetailEntity> -> {
                         shopDetailEntity.value = it.result
                     }
                     is HttpResult.Error -> {
                         ToastUtils.showToast(App.CONTEXT,it.exception.message)
                     }
                 }
             }
        }
    }

    /**
     * 修改保存供应商店铺信息
     */
    fun saveSupplierShopInfo(entity: ShopDetailEntity){
        startLoading()
        async{
             repo.saveSupplierShopInfo(entity = entity).collectLatest {
                 stopLoading()
                 when(it){
                     is HttpResult.Success<String> -> {
                         // Navigates back before toasting; the confirmation uses the application
                         // context rather than the leaving screen.
                         action.upPress.invoke()
                         ToastUtils.showToast(App.CONTEXT,"设置成功")
                     }
                     is HttpResult.Error -> {
                         ToastUtils.showToast(App.CONTEXT,it.exception.message)
                     }
                 }
             }
        }

    }
}
