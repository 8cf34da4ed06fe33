/*
 * Holds Compose state for a main screen: the current page index, the latest version record and
 * order data, each a mutableStateOf read by the UI. getBDOrderData and getLastestVersion each
 * collect a repository flow inside the base class's async helper. They write only successful
 * results into state, so an error keeps the previous value. The navigation actions start with a
 * NavController built on the application context until setActions swaps them.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.BDOrderDataEntity
import com.elvivik.noodles.model.VersionEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class BDMainViewModel@Inject constructor(
        private val repo: HttpRepository
) : BaseViewModel<Any>() {
    /**
     * Starts at Constant.INDEX; scrollToPage writes its argument here as given.
     */
    var currentPage = mutableStateOf(Constant.INDEX)
    //升级对象
    var versionModel: MutableState<VersionEntity> = mutableStateOf(VersionEntity())

    var action : MainActions = MainActions(NavController(App.CONTEXT))

    var orderData = mutableStateOf(BDOrderDataEntity())

    fun scrollToPage(index:Int){
        currentPage.value = index
    }

    fun setActions(actions: MainActions){
        this.action = actions
    }

    override fun start() {
        // The initThat block is empty, so nothing is fetched on start and callers must invoke the
        // request methods themselves.
        initThat {
        }
    }

    /*
    * 大队首页 请求数据
    * */
    fun getBDOrderData() {
        async {
            // With collectLatest, each new emission cancels handling of the previous one.
            repo.getBDOrderData().collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        orderData.value = it.result
                    }
                    is HttpResult.Error -> {
                    }
                }
            }
        }
    }

    //获取最新版本
    fun getLastestVersion(){
        async {
            val map = mutableMapOf<String, Int>()
            // The version query sends a map holding only type set to 1.
            map["type"] = 1
            repo.getLastestVersion(map).collectLatest {
                when (it) {
                    is HttpResult.Success -> {
                        versionModel.value = it.result
                    }
                    is HttpResult.Error -> {

                    }
                }
            }
        }
    }



}
