/*
 * Holds the state behind the main screen and fills it from HttpRepository. Most loaders start a
 * request through the base class's async helper and collect the returned flow with a handler
 * object that receives this view model or the caller's callback. Compose reads the MutableState
 * fields: page index, ads, platform items, categories, version, invest brands, order counts, user
 * info and the refreshing flag. Notice pages travel as a paging Flow inside LiveData, which stays
 * null until fetchData runs from start() or refresh(). Login data lives in DataStoreUtils, which
 * getOrderNum reads and exit resets.
 */
package com.elvivik.noodles.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.elvivik.noodles.App
import com.elvivik.noodles.base.BaseViewModel
import com.elvivik.noodles.common.Constant
import com.elvivik.noodles.model.AdEntity
import com.elvivik.noodles.model.InvestBrandDetailEntity
import com.elvivik.noodles.model.MyShopInfoEntity
import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.model.OrderNumEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.model.VersionEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import com.mob.pushsdk.MobPush
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class MainViewModel @Inject constructor(internal val repo: HttpRepository) : BaseViewModel<Any>() {

    /**
     * Index of the page on screen. It starts at Constant.INDEX and changes only through
     * scrollToPage.
     */
    var currentPage: MutableState<Int> = mutableStateOf(Constant.INDEX)

    //广告列表
    var adList: MutableState<MutableList<AdEntity>> = mutableStateOf(mutableListOf())

    //平台商品  推荐列表
    var platformOfficailSubsidyItemList: MutableState<MutableList<ShopItemEntity>> =
        mutableStateOf(mutableListOf())
    //平台商品  全部列表
    var platformItemList: MutableState<MutableList<ShopItemEntity>> =
        mutableStateOf(mutableListOf())
    /**
     * Filled once by loadPlatformItemCategoryOptions, which skips the request while this list is
     * non-empty.
     */
    var platformItemCategoryOptions: MutableState<MutableList<ValueEntity>> =
        mutableStateOf(mutableListOf())

    var versionModel: MutableState<VersionEntity> = mutableStateOf(VersionEntity())

    //投资品牌列表
    var investBrandList: MutableState<MutableList<InvestBrandDetailEntity>> =
        mutableStateOf(mutableListOf())

    //公告列表数据流
    var pagingNoticeList: MutableLiveData<Flow<PagingData<NoticeDetailEntity>>?> =
        MutableLiveData(null)

    //未读订单数
    var orderNumEntity: MutableState<OrderNumEntity> = mutableStateOf(OrderNumEntity())
    /**
     * True only inside refresh(), from just before the notice flow is rebuilt until 100 ms later.
     */
    var refreshing: MutableState<Boolean> = mutableStateOf(false)

    //查询用户信息接口(所有)
    var userInfoEntity: MutableState<UserInfoEntity> = mutableStateOf(UserInfoEntity())

    /**
     * exit() navigates through this. Until setActions replaces it, it wraps a NavController built
     * from the application context.
     */
    var action: MainActions = MainActions(NavController(App.CONTEXT))

    fun scrollToPage(index: Int) {
        currentPage.value = index
    }

    fun setActions(actions: MainActions) {
        this.action = actions
    }

    /**
     * Inside the initThat block, the notice flow is built first and the push registration id is
     * requested after it.
     */
    override fun start() {
        initThat {
            fetchData()
            MobPush.getRegistrationId { regId ->
                regId?.let {
                    if (it.isNotEmpty()) {
                        // Only a non-null, non-empty id reaches the handler. A null or empty id
                        // starts no request.
                        async(MainViewModelStartClosure1x1x1(this@MainViewModel, it))
                    }
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    fun refresh(): Job {
        return viewModelScope.launch {
            // The base class resets its list index before anything else.
            resetListIndex()
            refreshing.value = true
            // The flow is cleared before a new one is assigned, so LiveData observers see two
            // changes even if the new flow looks the same.
            pagingNoticeList.value = null
            // fetchData only assigns a new paging flow and does not wait for pages to load. The
            // refreshing flag is therefore cleared after the fixed 100 ms delay, not after the
            // network answers.
            fetchData()
            delay(100)
            refreshing.value = false
        }
    }

    private fun fetchData() {
        pagingNoticeList.value = getNoticeList()
    }

    /**
     * 获取我的订单未读数量
     */
    fun getOrderNum() {
        //买家
        if (DataStoreUtils.getSyncData("type", 0) == 2)
            // The stored "type" picks the request. For example, 2 calls the buyer count and 3
            // calls the supplier count. Any other value, including the default 0 or the 1 written
            // by exit(), sends nothing and leaves orderNumEntity as it was.
            async {
                repo.getBuyerOrderNum().collectLatest(MainViewModelGetOrderNumClosure1x1(this@MainViewModel))
            }
        //供应商
        else if (DataStoreUtils.getSyncData("type", 0) == 3)
            async {
                repo.getSupplierOrderNum().collectLatest(MainViewModelGetOrderNumClosure2x1(this@MainViewModel))
            }
    }

    /***轮播广告列表*/
    fun loadAdList() {
        async {
            // Asks only for ads at the "APP_STORE_INDEX" position code.
            repo.getAdList(mutableMapOf("positionCode" to "APP_STORE_INDEX"))
                .collectLatest(MainViewModelGetAdListClosure1x2(this@MainViewModel))
        }
    }

    /***最新版本*/
    fun getLastestVersion() {
        async {
            repo.getLastestVersion(mutableMapOf("type" to 1))
                .collectLatest(MainViewModelGetLastestVersionClosure1x2(this@MainViewModel))
        }
    }



    /**
     * loadInvestBrandList
     * 投资品牌列表
     */
    fun loadInvestBrandList() {
        async {
            // Always asks for the first page of 20 brands with isAppShow set, so brands beyond the
            // first 20 are never requested here.
            mutableMapOf<String, Any>(
                "isAppShow" to true,
                "pageNum" to 1,
                "pageSize" to 20
            ).let {
                repo.getInvestBrandList(it)
                    .collectLatest(MainViewModelGetInvestBrandListClosure1x2(this@MainViewModel))
            }
        }
    }

    /***用户信息查询接口*/
    fun getUserInfo() {
        async {
            repo.getUserInfo().collectLatest(MainViewModelGetUserInfoClosure1x1(this@MainViewModel))
        }
    }

    /***平台认证状态 认证后获取店铺认证跳转状态*/
    fun getSupplierShopInfo(onResult: (authStatus: Int) -> Unit) {
        async {
            repo.getSupplierShopInfo().collectLatest(MainViewModelGetSupplierShopInfoClosure1x1(onResult))
        }
    }


    /***平台 商品列表*/
    fun getPlatformItemList(categoryId: Int) {
        async {
            repo.getPlatformItemList(categoryId)
                .collectLatest(MainViewModelGetPlatformItemListClosure1x1(this@MainViewModel))
        }
    }

    /***平台 推荐补贴商品列表*/
    fun getPlatformOfficialSubsidyItemList() {
        // Loads only while the list is empty. Once it holds items, later calls do nothing, and
        // refresh() does not clear it.
        if (platformOfficailSubsidyItemList.value.isEmpty())
            async {
                repo.getPlatformOfficialSubsidyItemList()
                    .collectLatest(MainViewModelGetPlatformOfficialSubsidyItemListClosure1x1(this@MainViewModel))
            }
    }

    /***平台 商品各种分类列表列表*/
    fun loadPlatformItemCategoryOptions() {
        // Uses the same load-once rule as the subsidy list above.
        if (platformItemCategoryOptions.value.isEmpty())
            async {
                repo.getPlatformItemCategoryOptions()
                    .collectLatest(MainViewModelGetPlatformItemCategoryOptionsClosure1x1(this@MainViewModel))
            }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that re-subscribes to the same
     * flow reuses them. A new call builds a fresh flow starting from page argument 1.
     */
    private fun getNoticeList(): Flow<PagingData<NoticeDetailEntity>> =
        repo.getNoticeList(1).cachedIn(viewModelScope)

    /**
     * 退出登录
     */
    fun exit() {
        // Runs on the main dispatcher because the popUpToMain navigation at the end must happen on
        // the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            DataStoreUtils.putSyncData("token", "")
            DataStoreUtils.putSyncData("userId", 0)
            // The stored type becomes 1, which matches neither branch in getOrderNum.
            DataStoreUtils.putSyncData("type", 1)
            DataStoreUtils.putSyncData("isAuth", false)
            DataStoreUtils.putSyncData("authStatus", 0)
            DataStoreUtils.putSyncData("authType", 0)
            action.popUpToMain.invoke()
        }
    }

    /***注销账号*/
    fun logOff(){
        async{
            repo.applyLogoff().collectLatest(MainViewModelLogOffClosure1x1(this@MainViewModel))
        }
    }

    /***修改头像*/
    fun updateHeader(header: String, onResult: () -> Unit = MainViewModelUpdateHeaderClosure) {
        // Sets the shared loading flag before the request starts.
        loading.value = true
        async {
            repo.updateHeader(header)
                .collectLatest(MainViewModelUpdateHeaderClosure2x1(this@MainViewModel, onResult))
        }
    }

    /**
     * 获取店铺信息
     *
     * @param onResult 返回回调
     */
    fun getMyShopInfo(onResult: (MyShopInfoEntity) -> Unit = MainViewModelGetMyShopInfoClosure) {
        async {
            repo.getMyShopInfo().collectLatest(MainViewModelGetMyShopInfoClosure2x1(onResult))
        }
    }

    /**
     * initLocation
     * 获取地址定位相关信息
     * @param onResult 返回回调
     */
    fun initLocation(onResult: (String) -> Unit = MainViewModelInitLocationClosure) {
        // A failure while building or starting the location client is only printed, and onResult
        // is not called in that case.
        try {
            val mLocationClient = AMapLocationClient(App.CONTEXT)
            val mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // These first values are replaced further down, before the options are applied a
            // second time. For example, the timeout ends at 10000 ms, not 30000.
            mLocationOption.setGpsFirst(false)
            mLocationOption.setHttpTimeOut(30000)
            mLocationOption.setInterval(2000)
            mLocationOption.setNeedAddress(true)
            mLocationOption.setOnceLocation(false)
            mLocationOption.setOnceLocationLatest(false)
            // This call is static, so it sets the protocol for every AMapLocationClientOption, not
            // just this one.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            mLocationOption.setSensorEnable(false)
            mLocationOption.setWifiScan(true)
            mLocationOption.setLocationCacheEnable(true)
            mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
            // The listener below is attached before startLocation, so the first fix cannot be
            // missed.
            mLocationClient.setLocationOption(mLocationOption)

//设置定位监听
            mLocationClient.setLocationListener { amapLocation ->
                if (amapLocation != null) {
                    if (amapLocation.errorCode == 0) {
                        // A missing city code is stored as an empty string. The district becomes
                        // both the stored city name and the value passed to onResult.
                        DataStoreUtils.putSyncData("city_code", amapLocation.cityCode ?: "")
                        DataStoreUtils.putSyncData("city_name", amapLocation.district)
                        DataStoreUtils.putSyncData("lat", amapLocation.latitude)
                        DataStoreUtils.putSyncData("lon", amapLocation.longitude)
                        onResult(amapLocation.district)
                    } else {
                        // A non-zero error code and a null location both give the caller the same
                        // fixed failure text. The stored location keys are left unchanged in
                        // either case.
                        onResult("定位失败")
                    }
                } else {
                    onResult("定位失败")
                }
            }
            // The settings from here on are the ones used, because setLocationOption is called
            // again with them before starting.
            mLocationOption.setNeedAddress(true);

            mLocationOption.setGpsFirst(false)
            // The final values ask for a single, most recent fix without the location cache.
            mLocationOption.setLocationCacheEnable(false)
            // With once-location on, the listener fires for one fix and the 2000 ms interval set
            // below has no effect on repeats.
            mLocationOption.setOnceLocation(true)
            mLocationOption.setOnceLocationLatest(true)
            mLocationOption.setSensorEnable(false)
            //默认连续定位 切最低时间间隔为2000ms
            mLocationOption.setInterval(2000)
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(10000)
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient.startLocation()
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the caller gets no signal that location never
            // started.
            e.printStackTrace()
        }

    }
}
