/*
 * Backs a supplier enterprise application screen: it holds the loaded enterprise info as Compose
 * state, a bank list parsed from a bundled JSON asset, and the navigation actions. init should run
 * first, since it stores the actions, starts the enterprise-info request and fills bankList. The
 * request methods each run a repository flow inside async and collect it with collectLatest, so a
 * newer emission cancels handling of the previous one.
 */
package com.elvivik.noodles.viewmodel.suppliercertification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController

import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.model.BankEntity
import com.elvivik.noodles.model.BeneficiarySubInfoEntity
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.ZTFileEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.lljjcoder.utils.utils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class SupplierEnterpriseApplyViewModel @Inject constructor(private val repo:HttpRepository):BaseViewModel<Any>(){

    fun init(actions: MainActions){
        initThat {
            action=actions

            loadMyShopEnterpriseInfo()

            // Builds a Moshi adapter for List<BankEntity> using the reflection-based Kotlin
            // factory, since the asset is a JSON array.
            val jsonString= utils.getJson(App.CONTEXT,"bank.json")
            val adapter: JsonAdapter<List<BankEntity>> = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build().adapter(Types.newParameterizedType(List::class.java, BankEntity::class.java))

            // A null parse result falls back to an empty list, so bankList itself is never null.
            bankList=adapter.fromJson(jsonString) ?: arrayListOf()
        }
    }

    var bankList:List<BankEntity> = arrayListOf() //银行卡信息

    /**
     * The whole value is replaced on load, which is what lets Compose readers recompose.
     */
    var myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity> = mutableStateOf(MyShopEnterpriseInfoEntity())

    var action:MainActions = MainActions(NavController(App.CONTEXT))

    fun loadMyShopEnterpriseInfo(){
        async {
            repo.getMyShopEnterpriseInfo().collectLatest {
                when(it){
                    is HttpResult.Success->{

                        // The == true check skips a null list; only a present but empty list gets
                        // one blank entry, so the form shows a beneficiary to fill in.
                        if (it.result.beneficiaryInfo?.beneficiaryInfoList?.isEmpty() == true){ //初始化机会一个
                            it.result.beneficiaryInfo?.beneficiaryInfoList = listOf(BeneficiarySubInfoEntity())
                        }

                        // On Error nothing is assigned, so the previous or default info stays
                        // shown.
                        myShopEnterpriseInfo.value=it.result
                    }
                    is HttpResult.Error->{

                    }
                }

            }
        }
    }

    /**
     * onResult defaults to a no-op and is handed to the collector together with this view model.
     */
    fun initZTFile(url:String,onResult:(ZTFileEntity)->Unit={}){
        loading.value=true
        async {
            repo.initZTFile(url).collectLatest(SupplierEnterpriseApplyViewModelInitZTFileClosure2x1(this@SupplierEnterpriseApplyViewModel, onResult))
        }
    }

    fun saveShopEnterprise(entity: MyShopEnterpriseInfoEntity){
        startLoading()
        async {
            repo.saveShopEnterprise(entity).collectLatest(SupplierEnterpriseApplyViewModelSaveShopEnterpriseClosure1x1(this@SupplierEnterpriseApplyViewModel))
        }
    }

    fun shopApply(){
        startLoading()
        async {
            repo.shopApply().collectLatest(SupplierEnterpriseApplyViewModelShopApplyClosure1x1(this@SupplierEnterpriseApplyViewModel))
        }
    }

    fun shopBind(){
        startLoading()
        async {
            repo.shopBind().collectLatest(SupplierEnterpriseApplyViewModelShopBindClosure1x1(this@SupplierEnterpriseApplyViewModel))
        }
    }

    /**
     * Left empty; setup happens in init instead.
     */
    override fun start() {

    }
}
