/*
 * Declares, as a Retrofit service interface, the HTTP contract the app uses to talk to its
 * backend. It covers sign-in and account upkeep, delivery addresses, shop and platform items,
 * buyer and supplier carts and orders, refunds, cash-outs, notices, payments, image
 * identification, BD records, community and circle posts, and buyer invoices. Each suspend method
 * maps one call to one request: path templates take Int ids through @Path, most GET endpoints take
 * a free-form @QueryMap, and writes take an OkHttp RequestBody that the caller has already
 * serialized. Apart from uploadFile, which returns Any, and getWXInfo, which returns WXEntity,
 * every result decodes into BasicBean carrying a single value, a List, or a ListWrapper of
 * entities. Some paths are declared more than once with different result types, such as the shop
 * getMyInfo path four times and identifyImg three times, so the method a caller picks decides how
 * the same response is decoded.
 */
package com.elvivik.noodles.network

import com.elvivik.noodles.model.AdEntity
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.BDMerchantEntity
import com.elvivik.noodles.model.BDOrderDataEntity
import com.elvivik.noodles.model.BDSettledStaticsEntity
import com.elvivik.noodles.model.BDTaskEntity
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.model.BankOptionEntity
import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.BdBankCardInfoEntity
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.model.BdDoorheadEntity
import com.elvivik.noodles.model.BdExpandPunchEntity
import com.elvivik.noodles.model.BuyerInvoiceApplyDetailEntity
import com.elvivik.noodles.model.BuyerInvoiceApplyListEntity
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.model.CashoutEntity
import com.elvivik.noodles.model.CashoutListEntity
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.model.DriverPositionEntity
import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.model.FYStaticsEntity
import com.elvivik.noodles.model.IdentifyBankCardEntity
import com.elvivik.noodles.model.IdentifyBusinessEntity
import com.elvivik.noodles.model.IdentifyIdCardFrontEntity
import com.elvivik.noodles.model.InvestBrandDetailEntity
import com.elvivik.noodles.model.InvestBrandListEntity
import com.elvivik.noodles.model.ItemCartEntity
import com.elvivik.noodles.model.ListDayCount4MonthEntity
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.model.LocationEntity
import com.elvivik.noodles.model.LoginEntity
import com.elvivik.noodles.model.MyDeviceEntity
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.MyShopInfoEntity
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.model.MyShopSmallInfoEntity
import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.model.OpenStoreEntity
import com.elvivik.noodles.model.OrderDetailEntity
import com.elvivik.noodles.model.OrderNumEntity
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.model.OrderRefundLogEntity
import com.elvivik.noodles.model.PayTypeEntity
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.model.PrintSetEntity
import com.elvivik.noodles.model.ReceiveAddressEntity
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.ShopItemListEntity
import com.elvivik.noodles.model.ShopItemTagEntity
import com.elvivik.noodles.model.ShopSignEntity
import com.elvivik.noodles.model.SignedUrlEntity
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.model.UserManagerEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.model.ValueStringEntity
import com.elvivik.noodles.model.VersionEntity
import com.elvivik.noodles.model.WXEntity
import com.elvivik.noodles.model.ZTFileEntity

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations, so the interface has no
 * code of its own. A method's annotations are read and checked the first time it is called, unless
 * the Retrofit instance validates eagerly. Because every method is suspend, a call is queued on
 * OkHttp and the calling coroutine suspends rather than blocking its thread. A non-2xx reply makes
 * the call throw retrofit2.HttpException and a network failure throws an IOException, so callers
 * need to handle both around each call. Paths starting with "/" resolve against the host of the
 * base URL and drop any path the base URL carries.
 */
interface HttpService {
    /**
     * An interface can hold a value only through a companion object. This one carries just the
     * constant below, reachable as HttpService.url without a Retrofit instance, and adds nothing
     * to the proxy Retrofit builds.
     */
    companion object {
        /**
         * The value has a scheme and host but no path. If it is handed to Retrofit's baseUrl, it
         * parses with the root path "/", which meets Retrofit's rule that a base URL end in a
         * slash. Each leading-slash path in this interface is then appended straight to the host,
         * so login requests the host followed by /app/login.
         */
        const val url: String = "https://api.app-backend.example"
    }

    /**
     * App端的登录接口
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/login")
    suspend fun login(@Body body: RequestBody): BasicBean<LoginEntity>

    /**
     * App端用户管理的登录接口
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/userManager/login")
    suspend fun userManagerLogin(@Body body: RequestBody): BasicBean<LoginEntity>

    /**
     * App端通过openid的登录接口
     * @param options 请求实体
     * @return BasicBean
     */
    @POST("/app/loginByOpenid")
    suspend fun loginByOpenid(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<LoginEntity>

    /**
     * App端关联opendid和手机号的接口
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/relateOpenidAndMobile")
    suspend fun relateOpenidAndMobile(@Body body: RequestBody): BasicBean<String>

    /**
     * 注册接口
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/register")
    suspend fun register(@Body body: RequestBody): BasicBean<String>

    /**
     * App端获取用户信息接口
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/user/getInfo")
    suspend fun getUserInfo(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<UserInfoEntity>

    /**
     * App端新增配送地址
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/address")
    suspend fun addAddress(@Body body: RequestBody): BasicBean<String>

    /**
     * App端修改配送地址
     * @param body 请求实体
     * @return BasicBean
     */
    @PUT("/app/user/address")
    suspend fun editAddress(@Body body: RequestBody): BasicBean<String>

    /**
     * App端配送地址删除
     * @param id 请求实体
     * @return BasicBean
     */
    @DELETE("/app/user/address/{id}")
    suspend fun deleteAddress(@Path("id") id: Int): BasicBean<String>

    /**
     * App端配送地址详情
     * @param id 请求实体
     * @return BasicBean
     */
    @GET("/app/user/address/{id}")
    suspend fun getAddress(@Path("id") id: Int): BasicBean<AddressEntity>

    /**
     * App端配送地址列表
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/user/address/list")
    suspend fun getAddressList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<AddressEntity>>

    /**
     * App端配送地址选项
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/user/address/options")
    suspend fun getAddressOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端获取默认配送地址
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/user/address/getDefault")
    suspend fun getAddressDefault(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<AddressEntity>

    /**
     * App端配送地址设为默认
     * @param id 请求实体
     * @return BasicBean
     */
    @POST("/app/user/address/setDefault/{id}")
    suspend fun setAddressDefault(
        @Path("id") id: Int,
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端获取上传签名URL
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/common/huawei/obs/getSignedUrl")
    suspend fun getSignedUrl(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<SignedUrlEntity>

    /**
     * App端上传文件
     * @return BasicBean
     */
    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody): Any

    /**
     * App端修改头像
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/updateHeader")
    suspend fun updateHeader(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端修改用户昵称
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/nickname")
    suspend fun updateNickName(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * 获取微信
     * @return WXEntity
     */
    @GET
    suspend fun getWXInfo(
        @Url url: String = "https://api.weixin.qq.com/sns/oauth2/access_token",
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): WXEntity

    /**
     * 账号注销
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/applyLogoff")
    suspend fun applyLogoff(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * 获取公司联系方式
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/common/getCompanyPhone")
    suspend fun getCompanyPhone(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<String>

    /**
     * App端重置密码
     * @param body 请求实体
     * @return BasicBean
     */
    @PUT("/app/resetPwd")
    suspend fun resetPwd(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端修改密码
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/user/editPwd")
    suspend fun editPwd(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * 绑定设备
     * @param body 请求实体
     * @return BasicBean
     */
    @PUT("/app/common/bindDevice")
    suspend fun bindDevice(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * 获取地理位置
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/getGeoLocation")
    suspend fun getGeoLocation(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<LocationEntity>

    /**
     * 添加司机坐标
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/driverPosition/add")
    suspend fun addDriverPosition(
        @Body body: RequestBody
    ): BasicBean<DriverPositionEntity>

    /**
     * 获取上一个坐标点
     * @param body 请求实体
     * @return BasicBean
     */
    @POST("/app/driverPosition/getLast")
    suspend fun getLastDriverPosition(
        @Body body: RequestBody
    ): BasicBean<DriverPositionEntity>

    /**
     * App端获取店铺分类选项
     * @return BasicBean
     */
    @GET("/app/show/{shopId}/category/options")
    suspend fun getShopCategoryList(@Path("shopId") id: Int, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端附近店铺列表
     * @return BasicBean
     */
    @GET("/app/show/getNearShopList")
    suspend fun getNearShopList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ShopDetailEntity>>

    /**
     * App端获取店铺商品接口
     * @return BasicBean
     */
    @GET("/app/show/getShopItemPage")
    suspend fun getShopItemList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ShopItemListEntity>


    /**
     * App端获取店铺商品详情接口
     * @return BasicBean
     */
    @GET("/app/show/item/{id}")
    suspend fun getShopItemDetail(@Path("id") id: Int, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ShopItemEntity>

    /**
     * App端获取店铺详情接口
     * @return BasicBean
     */
    @GET("/app/show/shopinfo/{shopId}")
    suspend fun getShopInfo(@Path("shopId") id: Int, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ShopDetailEntity>

    /**
     * App端购物车添加商品
     * @return BasicBean
     */
    @POST("/app/buyer/cart")
    suspend fun addBuyerCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端购物车批量添加商品
     * @return BasicBean
     */
    @POST("/app/buyer/cart/batchAdd")
    suspend fun batchAddBuyerCart(
        @Body body: RequestBody
    ): BasicBean<String>


    /**
     * App端购物车商品列表
     * @return BasicBean
     */
    @GET("/app/buyer/cart/list")
    suspend fun getBuyerMallItemCartList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ItemCartEntity>>

    /**
     * App端购物车商品删除
     * @return BasicBean
     */
    @POST("/app/buyer/cart/remove")
    suspend fun removeBuyerItemCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端按ID删除购物车商品
     * @return BasicBean
     */
    @DELETE("/app/buyer/cart/{id}")
    suspend fun deleteBuyerCart(@Path("id") id: Int): BasicBean<String>

    /**
     * App端购物车商品修改
     * @return BasicBean
     */
    @POST("/app/buyer/cart/update")
    suspend fun updateBuyerCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端购物车商品清空
     * @return BasicBean
     */
    @DELETE("/app/buyer/cart")
    suspend fun clearBuyerCart(@Query("shopId") shopId: Int): BasicBean<String>

    /**
     * App端购物车商品数量总数
     * @return BasicBean
     */
    @GET("/app/buyer/cart/getUserCartNum")
    suspend fun getUserCartNum(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<Int>

    /**
     * App端订单准备接口
     * @return BasicBean
     */
    @POST("/app/buyer/order/preview")
    suspend fun previewBuyerOrder(
        @Body body: RequestBody
    ): BasicBean<PreviewEntity>

    /**
     * App端订单准备接口（平台）
     * @return BasicBean
     */
    @POST("/app/supplier/mallOrder/preview")
    suspend fun previewSupplierOrder(
        @Body body: RequestBody
    ): BasicBean<PreviewEntity>

    /**
     * App端计算配送费接口
     * @return BasicBean
     */
    @POST("/app/buyer/order/calExpressFee")
    suspend fun calBuyerExpressFee(
        @Body body: RequestBody
    ): BasicBean<Double>

    /**
     * App端计算配送费接口（平台）
     * @return BasicBean
     */
    @POST("/app/supplier/mallOrder/calExpressFee")
    suspend fun calSupplierExpressFee(
        @Body body: RequestBody
    ): BasicBean<Double>

    /**
     * App端计算配送费接口（平台）
     * @param options 请求实体
     * @return BasicBean
     */
    @GET("/app/show/platform/item/calExpressFee")
    suspend fun calPlatformExpressFee(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<Double>

    /**
     * App端获取订单列表接口
     * @return BasicBean
     */
    @GET("/app/buyer/order/list")
    suspend fun getBuyerOrderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderDetailEntity>>

    /**
     * App端获取订单数量接口
     * @return BasicBean
     */
    @GET("/app/buyer/order/getOrderNum")
    suspend fun getBuyerOrderNum(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<OrderNumEntity>

    /**
     * App端获取订单详情接口
     * @return BasicBean
     */
    @GET("/app/buyer/order/{id}")
    suspend fun getBuyerOrderDetail(
        @Path("id") id: Int,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<OrderDetailEntity>

    /**
     * 提交订单接口
     * @return BasicBean
     */
    @POST("/app/buyer/order")
    suspend fun addBuyerOrder(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * 提交订单接口（供应商）
     * @return BasicBean
     */
    @POST("/app/supplier/mallOrder")
    suspend fun addSupplierOrder(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * App端确认收货接口
     * @return BasicBean
     */
    @POST("/app/buyer/order/{id}/sureReceived")
    suspend fun sureBuyerReceived(
        @Path("id") id: Int,
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端确认收货接口（供应商）
     * @return BasicBean
     */
    @POST("/app/supplier/mallOrder/{id}/sureReceived")
    suspend fun sureSupplierReceived(
        @Path("id") id: Int,
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端平台获取商品列表
     * @return BasicBean
     */
    @GET("/app/show/platform/getItemPage")
    suspend fun getPlatformItemList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<ShopItemEntity>>

    /**
     * App端获取官方补贴商品列表
     * @return BasicBean
     */
    @GET("/app/show/platform/getOfficialSubsidyItemList")
    suspend fun getPlatformOfficialSubsidyItemList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ShopItemEntity>>

    /**
     * App端平台获取商品详情接口
     * @return BasicBean
     */
    @GET("/app/show/platform/item/{id}")
    suspend fun getPlatformShopItemDetail(@Path("id") id: Int, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ShopItemEntity>

    /**
     * App端平台获取商品分类选项接口
     * @return BasicBean
     */
    @GET("/app/show/platform/itemCategory/options")
    suspend fun getPlatformItemCategoryOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端- 用户扫码绑定店铺
     * @return BasicBean
     */
    @POST("/app/tourist/shop/bind")
    suspend fun shopBind(
        @Body body: RequestBody
    ): BasicBean<ShopSignEntity>

    /**
     * App端- 提交私有店铺
     * @return BasicBean
     */
    @POST("/app/tourist/shop/savePrivate")
    suspend fun saveShopPrivate(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 店铺申请
     * @return BasicBean
     */
    @POST("/app/tourist/shop/apply")
    suspend fun shopApply(
        @Body body: RequestBody
    ): BasicBean<String>


    /**
     * App端- 提交企业店铺信息
     * @return BasicBean
     */
    @POST("/app/tourist/shop/saveCompany")
    suspend fun saveShopEnterprise(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 提交小程序店铺
     * @return BasicBean
     */
    @POST("/app/tourist/shop/saveSmall")
    suspend fun saveShopSmall(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 我的店铺信息
     *
     * @return BasicBean
     */
    @POST("/app/tourist/shop/getMyInfo")
    suspend fun getMyShopInfo(
        @Body body: RequestBody
    ): BasicBean<MyShopInfoEntity>

    /**
     * App端- 开放平台申请
     *
     * @return BasicBean
     */
    @POST("/app/show/applyOpenStore")
    suspend fun applyOpenStore(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 开放平台列表
     *
     * @return BasicBean
     */
    @GET("/app/show/openstore/list")
    suspend fun getOpenStoreList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<List<OpenStoreEntity>>

    /**
     * App端- 我的私有店铺信息
     *
     * @return BasicBean
     */
    @POST("/app/tourist/shop/getMyInfo")
    suspend fun getMyShopPrivateInfo(
        @Body body: RequestBody
    ): BasicBean<MyShopPrivateInfoEntity>


    /**
     * App端- 我的小程序店铺信息
     *
     * @return BasicBean
     */
    @POST("/app/tourist/shop/getMyInfo")
    suspend fun getMyShopSmallInfo(
        @Body body: RequestBody
    ): BasicBean<MyShopSmallInfoEntity>

    /**
     * App端- 我的企业店铺信息
     *
     * @return BasicBean
     */
    @POST("/app/tourist/shop/getMyInfo")
    suspend fun getMyShopEnterpriseInfo(
        @Body body: RequestBody
    ): BasicBean<MyShopEnterpriseInfoEntity>


    /**
     * App端- 供应商购物车列表
     * @return BasicBean
     */
    @GET("/app/supplier/cart/list")
    suspend fun getSupplierMallItemCartList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ItemCartEntity>>

    /**
     * App端- 供应商购物车添加
     * @return BasicBean
     */
    @POST("/app/supplier/cart")
    suspend fun addSupplierCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商商铺添加商品
     * @return BasicBean
     */
    @POST("/app/supplier/item/item")
    suspend fun addSupplierItem(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商商铺添加标签
     * @return BasicBean
     */
    @POST("/app/supplier/item/itemTag")
    suspend fun addSupplierItemTag(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商商铺添加商品分类
     * @return BasicBean
     */
    @POST("/app/supplier/item/itemCategory")
    suspend fun addSupplierItemCategory(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * App端- 编辑供应商商铺商品
     * @return BasicBean
     */
    @PUT("/app/supplier/item/item")
    suspend fun editSupplierItem(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 编辑供应商商铺标签
     * @return BasicBean
     */
    @PUT("/app/supplier/item/itemTag")
    suspend fun editSupplierItemTag(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 编辑供应商商铺商品分类
     * @return BasicBean
     */
    @PUT("/app/supplier/item/itemCategory")
    suspend fun editSupplierItemCategory(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * App端- 供应商商铺商品启用
     * @return BasicBean
     */
    @POST("/app/supplier/item/item/{id}/on")
    suspend fun supplierItemOn(
        @Path("id") id: Int
    ): BasicBean<String>

    /**
     * App端- 供应商商铺商品禁用
     * @return BasicBean
     */
    @POST("/app/supplier/item/item/{id}/off")
    suspend fun supplierItemOff(
        @Path("id") id: Int
    ): BasicBean<String>

    /**
     * App端- 供应商获取商品列表
     * @return BasicBean
     */
    @GET("/app/supplier/item/getItemPage")
    suspend fun getSupplierItemPage(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<ShopItemEntity>>

    /**
     * App端- 供应商获取商品详情
     * @return BasicBean
     */
    @GET("/app/supplier/item/item/{id}")
    suspend fun getSupplierItemDetail(@Path("id") id: Int): BasicBean<ShopItemEntity>

    /**
     * App端- 供应商获取商品类型
     * @return BasicBean
     */
    @GET("/app/supplier/item/listItemCategory")
    suspend fun getSupplierItemCategoryList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ShopItemCategoryEntity>>

    /**
     * App端- 供应商获取商品标签选项
     * @return BasicBean
     */
    @GET("/app/supplier/item/listItemTag")
    suspend fun getSupplierItemTagList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端- 供应商获取商品类型详情
     * @return BasicBean
     */
    @GET("/app/supplier/item/itemCategory/{id}")
    suspend fun getSupplierItemCategoryDetail(@Path("id") id: Int): BasicBean<ShopItemCategoryEntity>

    /**
     * App端- 供应商获取商品标签详情
     * @return BasicBean
     */
    @GET("/app/supplier/item/itemTag/{id}")
    suspend fun getSupplierItemTagDetail(@Path("id") id: Int): BasicBean<ShopItemTagEntity>

    /**
     * App端- 供应商获取打印设备信息
     * @return BasicBean
     */
    @GET("/app/supplier/getPrintDeviceInfo")
    suspend fun getSupplierPrintDeviceInfo(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<MyDeviceEntity>

    /**
     * App端- 供应商获取购物车数量
     * @return BasicBean
     */
    @GET("/app/supplier/cart/getUserCartNum")
    suspend fun getSupplierUserCartNum(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<Int>

    /**
     * App端- 供应商商铺商品分类删除
     * @return BasicBean
     */
    @DELETE("/app/supplier/item/itemCategory/{id}")
    suspend fun deleteSupplierItemCategory(@Path("id") id: Int): BasicBean<String>

    /**
     * App端- 供应商商铺商品标签删除
     * @return BasicBean
     */
    @DELETE("/app/supplier/item/itemTag/{id}")
    suspend fun deleteSupplierItemTag(@Path("id") id: Int): BasicBean<String>

    /**
     * App端- 供应商购物车修改
     * @return BasicBean
     */
    @POST("/app/supplier/cart/update")
    suspend fun updateSupplierCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商商铺商品删除
     * @return BasicBean
     */
    @DELETE("/app/supplier/item/item/{id}")
    suspend fun deleteSupplierItem(@Path("id") id: Int): BasicBean<String>

    /**
     * App端- 供应商购物车清除
     * @return BasicBean
     */
    @DELETE("/app/supplier/cart")
    suspend fun clearSupplierCart(@Query("shopId") shopId: Int): BasicBean<String>

    /**
     * App端- 供应商购物车商品删除
     * @return BasicBean
     */
    @DELETE("/app/supplier/cart/{id}")
    suspend fun deleteSupplierCart(@Path("id") id: Int): BasicBean<String>

    /**
     * App端- 供应商购物车商品批量删除
     * @return BasicBean
     */
    @POST("/app/supplier/cart/remove")
    suspend fun removeSupplierMallItemCart(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商提现分页列表
     * @return BasicBean
     */
    @GET("/app/supplier/getCashoutPage")
    suspend fun getCashoutPage(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<CashoutEntity>>


    /**
     * App端- 供应商提现列表
     * @return BasicBean
     */
    @GET("/app/supplier/getCashoutList")
    suspend fun getCashoutList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<CashoutListEntity>>

    /**
     * App端- 供应商提现详情
     * @return BasicBean
     */
    @GET("/app/supplier/cashout/{id}")
    suspend fun getCashoutDetail(@Path("id") id: Int): BasicBean<CashoutEntity>

    /**
     * App端- 供应商取消提现
     * @return BasicBean
     */
    @POST("/app/supplier/cancalCashout")
    suspend fun cancalCashout(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商申请提现
     * @return BasicBean
     */
    @POST("/app/supplier/applyCashout")
    suspend fun applyCashout(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商获取订单
     * @return BasicBean
     */
    @GET("/app/supplier/order/list")
    suspend fun getSupplierOrderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderDetailEntity>>

    /**
     * App端- 供应商获取退款订单
     * @return BasicBean
     */
    @GET("/app/supplier/order/refundList")
    suspend fun getSupplierOrderRefundList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderRefundEntity>>

    /**
     * App端- 供应商获取订单归属日期
     * @return BasicBean
     */
    @GET("/app/supplier/order/listDayCount4Month")
    suspend fun listDayCount4Month(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListDayCount4MonthEntity>

    /**
     * App端- 供应商获取订单数量接口
     * @return BasicBean
     */
    @GET("/app/supplier/order/getOrderNum")
    suspend fun getSupplierOrderNum(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<OrderNumEntity>

    /**
     * App端- 供应商获取订单详情接口
     * @return BasicBean
     */
    @GET("/app/supplier/order/{id}")
    suspend fun getSupplierOrderDetail(
        @Path("id") id: Int
    ): BasicBean<OrderDetailEntity>

    /**
     * App端- 供应商获取订单详情接口（平台）
     * @return BasicBean
     */
    @GET("/app/supplier/mallOrder/{id}")
    @JvmSuppressWildcards
    suspend fun getSupplierMallOrderDetail(
        @Path("id") id: Int,
        @QueryMap options: Map<String, Any>
    ): BasicBean<OrderDetailEntity>

    /**
     * App端- 供应商获取订单列表接口（平台）
     * @return BasicBean
     */
    @GET("/app/supplier/mallOrder/list")
    suspend fun getSupplierMallOrderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderDetailEntity>>

    /**
     * App端- 买家获取订单详情接口（平台）
     * @return BasicBean
     */
    @GET("/app/buyer/order/{id}")
    suspend fun getBuyerMallOrderDetail(
        @Path("id") id: Int,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<OrderDetailEntity>

    /**
     * App端- 买家获取订单列表接口（平台）
     * @return BasicBean
     */
    @GET("/app/buyer/order/list")
    suspend fun getBuyerMallOrderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderDetailEntity>>

    /**
     * App端- 供应商商铺信息编辑接口
     * @return BasicBean
     */
    @POST("/app/supplier/saveShopInfo")
    suspend fun saveSupplierShopInfo(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商商铺信息获取接口
     * @return BasicBean
     */
    @GET("/app/supplier/getShopInfo")
    suspend fun getSupplierShopInfo(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ShopDetailEntity>

    /**
     * App端- 供应商获取打印源样式接口
     * @return BasicBean
     */
    @GET("/app/supplier/printSet/list")
    suspend fun getSupplierOrderPrintSetList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<ListWrapper<PrintSetEntity>>

    /**
     * App端- 供应商修改打印设置接口
     * @return BasicBean
     */
    @POST("/app/supplier/updatePrintSet")
    suspend fun updatePrintSet(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<String>

    /**
     * App端- 退款详情
     * @return BasicBean
     */
    @GET("/app/buyer/order/refund/{refundId}")
    suspend fun getRefundOrderDetail(
        @Path("refundId") refundId: Int,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<OrderRefundEntity>

    /**
     * App端- 退款列表
     * @return BasicBean
     */
    @GET("/app/buyer/order/refundList")
    suspend fun getRefundOrderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<OrderRefundEntity>>

    /**
     * App端- 退款日志
     * @return BasicBean
     */
    @GET("/app/buyer/order/refund/{refundId}/logs")
    suspend fun getRefundOrderLogs(
        @Path("refundId") refundId: Int,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<List<OrderRefundLogEntity>>


    /**
     * App端- 买家退款
     * @return BasicBean
     */
    @POST("/app/buyer/order/refund")
    suspend fun refundBuyerOrder(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 买家快递退款
     * @return BasicBean
     */
    @POST("/app/buyer/order/refund/sendExpress")
    suspend fun sendExpressRefundOrder(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 买家更新快递退款
     * @return BasicBean
     */
    @POST("/app/buyer/order/refund/updateExpress")
    suspend fun updateExpressRefundOrder(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 查询退款地址
     * @return BasicBean
     */
    @GET("/app/common/refund/receiveAddress")
    suspend fun getRefundReceiveAddress(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ReceiveAddressEntity>


    /**
     * App端- 查询退款原因选项
     * @return BasicBean
     */
    @GET("/app/common/refund/reasonType/options")
    suspend fun getRefundReasonTypeOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端- 查询退货/退款
     * @return BasicBean
     */
    @GET("/app/common/refund/type/options")
    suspend fun getRefundTypeOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端- 供应商拒绝退款
     * @return BasicBean
     */
    @POST("/app/supplier/order/refuseRefund")
    suspend fun supplierOrderRefuseRefund(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商确认退款
     * @return BasicBean
     */
    @POST("/app/supplier/order/sureRefund")
    suspend fun supplierOrderSureRefund(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 买家取消退款
     * @return BasicBean
     */
    @POST("/app/buyer/order/closeRefund")
    suspend fun closeBuyerRefund(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 供应商发货
     * @return BasicBean
     */
    @POST("/app/supplier/order/{id}/send")
    suspend fun sendSupplierOrder(
        @Path("id") id: Int
    ): BasicBean<String>

    /**
     * App端- 个人认证申请
     * @return BasicBean
     */
    @POST("/app/tourist/buyer/personalAuditApply")
    suspend fun personalAuditApply(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 企业认证申请
     * @return BasicBean
     */
    @POST("/app/tourist/buyer/companyAuditApply")
    suspend fun companyAuditApply(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 买家获取公告列表
     * @return BasicBean
     */
    @GET("/app/show/notice/list")
    suspend fun getNoticeList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<NoticeDetailEntity>>

    /**
     * App端- 买家获取公告详情
     * @return BasicBean
     */
    @GET("/app/show/notice/{id}")
    suspend fun getNoticeDetail(
        @Path("id") id: Int
    ): BasicBean<NoticeDetailEntity>

    /**
     * App端- 打印
     * @return BasicBean
     */
    @POST("/app/supplier/order/v3/print")
    suspend fun orderPrint(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 列表
     * @return BasicBean
     */
    @POST("/app/fy/pageRecord")
    suspend fun getFyList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<FYDetailEntity>>

    /**
     * App端- 详情
     * @return BasicBean
     */
    @POST("/app/fy/getDetail")
    suspend fun getFyDetail(
        @Body body: RequestBody
    ): BasicBean<FYDetailEntity>

    /**
     * App端- 统计
     * @return BasicBean
     */
    @POST("/app/fy/staticsRecord")
    suspend fun getStaticsRecord(
        @Body body: RequestBody
    ): BasicBean<FYStaticsEntity>

    /**
     * App端- 初始化ZT文件
     * @return BasicBean
     */
    @POST("/app/ztPay/initFile")
    suspend fun initZTFile(
        @Body body: RequestBody
    ): BasicBean<ZTFileEntity>

    /**
     * App端- 获取支付方式
     * @return BasicBean
     */
    @POST("/app/ztPay/getPayType")
    suspend fun getZTPayType(
        @Body body: RequestBody
    ): BasicBean<PayTypeEntity>

    /**
     * App端- 月结订单支付
     * @return BasicBean
     */
    @POST("/app/ztPay/payOrderMonthly")
    suspend fun payZTOrderMonthly(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 身份证识别
     * @return BasicBean
     */
    @GET("/app/common/identifyImg")
    suspend fun identifyIdFrontImg(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<IdentifyIdCardFrontEntity>

    /**
     * App端- 银行卡识别
     * @return BasicBean
     */
    @GET("/app/common/identifyImg")
    suspend fun identifyBankImg(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<IdentifyBankCardEntity>

    /**
     * App端- 营业执照识别
     * @return BasicBean
     */
    @GET("/app/common/identifyImg")
    suspend fun identifyBusinessImg(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<IdentifyBusinessEntity>

    /**
     * App端- 获取银行选项
     * @return BasicBean
     */
    @GET("/app/common/bank/options")
    suspend fun getBankOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<BankOptionEntity>>

    /**
     * App端- 获取支行选项
     * @return BasicBean
     */
    @GET("/app/common/subBank/options")
    suspend fun getSubBankOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * App端- 获取快递选项
     * @return BasicBean
     */
    @GET("/app/common/express/options")
    suspend fun getExpressOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueStringEntity>>

    /**
     * App端- 投资品牌列表
     * @return BasicBean
     */
    @GET("/app/show/investBrand/list")
    suspend fun getInvestBrandList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<InvestBrandListEntity>

    /**
     * App端- 投资品牌列表
     * @return BasicBean
     */
    @GET("/app/show/investBrand/list")
    suspend fun getInvestBrandPage(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<InvestBrandDetailEntity>>

    /**
     * App端- 投资品牌详情
     * @return BasicBean
     */
    @GET("/app/show/investBrand/{id}")
    suspend fun getInvestBrandDetail(
        @Path("id") id: Int,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<InvestBrandDetailEntity>

    /**
     * App端- 用户管理列表
     * @return BasicBean
     */
    @POST("/app/user/userManager/list")
    suspend fun getUserManagerList(
        @Body body: RequestBody
    ): BasicBean<List<UserManagerEntity>>

    /**
     * App端- 短视频列表
     * @return BasicBean
     */
    @POST("/app/video/page")
    suspend fun getVideoPage(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BDVideoEntity>>

    /**
     * App端- 短视频详情
     * @return BasicBean
     */
    @POST("/app/video/get")
    suspend fun getVideoDetail(
        @Body body: RequestBody
    ): BasicBean<BDVideoEntity>

    /**
     * App端- 获取BD昨日订单数据
     * @return BasicBean
     */
    @POST("/app/bd/yesterday/orderData")
    suspend fun getBDOrderData(
        @Body body: RequestBody
    ): BasicBean<BDOrderDataEntity>

    /**
     * App端- BD入驻统计
     * @return BasicBean
     */
    @POST("/app/bd/SettledStatics")
    suspend fun getBDSettledStatics(
        @Body body: RequestBody
    ): BasicBean<BDSettledStaticsEntity>

    /**
     * App端- 推广广告
     * @return BasicBean
     */
    @GET("/app/show/getAdList")
    suspend fun getAdList(@QueryMap options: Map<String, String>): BasicBean<List<AdEntity>>

    /**
     * App端- 我的BD任务
     * @return BasicBean
     */
    @POST("/app/bd/myTask")
    suspend fun getMyBDTask(
        @Body body: RequestBody
    ): BasicBean<BDTaskEntity>

    /**
     * App端- 添加BD用户
     * @return BasicBean
     */
    @POST("/app/bd/user/add")
    suspend fun addBdUser(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 添加BD门头
     * @return BasicBean
     */
    @POST("/app/bd/bdDoorhead/add")
    suspend fun addBdDoorhead(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 更新BD门头
     * @return BasicBean
     */
    @POST("/app/bd/bdDoorhead/update")
    suspend fun updateBdDoorhead(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 获取BD门头
     * @return BasicBean
     */
    @POST("/app/bd/bdDoorhead/getByCustomer")
    suspend fun getBDDoorHeadByCustomer(
        @Body body: RequestBody
    ): BasicBean<BdDoorheadEntity>

    /**
     * App端- 添加扩展打卡
     * @return BasicBean
     */
    @POST("/app/bd/bdExpandPunch/add")
    suspend fun addBdExpandPunch(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 列表扩展打卡
     * @return BasicBean
     */
    @POST("/app/bd/bdExpandPunch/list")
    suspend fun getBdExpandPunchList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BdExpandPunchEntity>>

    /**
     * App端- 列表BD提交门头
     * @return BasicBean
     */
    @POST("/app/bd/bdDoorhead/list")
    suspend fun getBdDoorheadList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BdDoorheadEntity>>

    /**
     * App端- 列表BD联系人
     * @return BasicBean
     */
    @POST("/app/bd/bdCustomerInfo/list")
    suspend fun getBdCustomerInfoList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BdCustomerInfoEntity>>

    /**
     * App端- 区域BD联系人
     * @return BasicBean
     */
    @POST("/app/bd/bdCustomerInfo/area/list")
    suspend fun getBdCustomerInfoAreaList(
        @Body body: RequestBody
    ): BasicBean<List<BdCustomerInfoEntity>>

    /**
     * App端- 添加联系方式
     * @return BasicBean
     */
    @POST("/app/bd/bdCustomerInfo/add")
    suspend fun addBdCustomerInfo(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 更新联系方式
     * @return BasicBean
     */
    @POST("/app/bd/bdCustomerInfo/update")
    suspend fun updateBdCustomerInfo(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 获取BD银行卡信息
     * @return BasicBean
     */
    @POST("/app/bd/bdBankCardInfo/getByCustomer")
    suspend fun getBDBankCardInfoByCustomer(
        @Body body: RequestBody
    ): BasicBean<BdBankCardInfoEntity>

    /**
     * App端- 添加BD银行卡信息
     * @return BasicBean
     */
    @POST("/app/bd/bdBankCardInfo/add")
    suspend fun addBdBankCardInfo(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 更新BD银行卡信息
     * @return BasicBean
     */
    @POST("/app/bd/bdBankCardInfo/update")
    suspend fun updateBdBankCardInfo(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 获取银行卡列表
     * @return BasicBean
     */
    @POST("/app/bd/bdBankCardInfo/list")
    suspend fun getBdBankCardInfoList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BdBankCardInfoEntity>>

    /**
     * App端- 获取BD店铺列表
     * @return BasicBean
     */
    @POST("/app/bd/getShop/page")
    suspend fun getBDShopList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<BDMerchantEntity>>

    /**
     * App端- 添加社区
     * @return BasicBean
     */
    @POST("/app/social/addRecord")
    suspend fun addSocialRecord(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 编辑社区
     * @return BasicBean
     */
    @POST("/app/social/editRecord")
    suspend fun editSocialRecord(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 删除社区
     * @return BasicBean
     */
    @POST("/app/social/deleteRecord")
    suspend fun deleteSocialRecord(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 获取社区详情
     * @return BasicBean
     */
    @POST("/app/social/getRecordDetail")
    suspend fun getSocialDetail(
        @Body body: RequestBody
    ): BasicBean<SocialEntity>

    /**
     * App端- 社区列表
     * @return BasicBean
     */
    @POST("/app/social/pageRecord")
    suspend fun getSocialList(
        @Body body: RequestBody
    ): BasicBean<ListWrapper<SocialEntity>>

    /**
     * App端- 获取城市列表
     * @return BasicBean
     */
    @POST("/app/social/queryCity")
    suspend fun getSocialCityList(
        @Body body: RequestBody
    ): BasicBean<List<SocialCityEntity>>

    /**
     * App端- 获取城市的社区列表
     * @return BasicBean
     */
    @POST("/app/social/getCityDetail")
    suspend fun getSocialCityDetail(
        @Body body: RequestBody
    ): BasicBean<SocialCityEntity>

    /**
     * App端- 朋友圈列表
     * @return BasicBean
     */
    @GET("/app/circle/list")
    suspend fun getCircleList(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<ListWrapper<CircleEntity>>

    /**
     * App端- 我的朋友圈列表
     * @return BasicBean
     */
    @GET("/app/circle/listMe")
    suspend fun getCircleListMe(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): BasicBean<ListWrapper<CircleEntity>>

    /**
     * App端- 点赞
     * @return BasicBean
     */
    @POST("/app/circle/{id}/like")
    suspend fun likeCircle(@Path("id") id: Int,
                           @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 取消点赞
     * @return BasicBean
     */
    @POST("/app/circle/{id}/cancelLike")
    suspend fun cancelLikeCircle(@Path("id") id: Int,
                           @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 发布朋友圈
     * @return BasicBean
     */
    @POST("/app/circle")
    suspend fun publishCircle(@Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 删除朋友圈
     * @return BasicBean
     */
    @DELETE("/app/circle/{id}")
    suspend fun deleteCircle(@Path("id") id: Int): BasicBean<String>

    /**
     * App端- 删除评论
     * @return BasicBean
     */
    @DELETE("/app/circle/comment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: Int): BasicBean<String>

    /**
     * App端- 评论
     * @return BasicBean
     */
    @POST("/app/circle/commentOn")
    suspend fun commentOnCircle(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * App端- 获取最新版本
     * @return BasicBean
     */
    @GET("/app/show/getLastestVersion")
    suspend fun getLastestVersion(
        @QueryMap options: Map<String, @JvmSuppressWildcards Int>
    ): BasicBean<VersionEntity>

    /**
     * Lists the buyer's invoice headers. Every map entry becomes one query parameter whose value
     * is turned into text with toString, so a map of "k" to 2 sends ?k=2 and an empty map sends no
     * query string. Retrofit rejects null keys or values, though the non-null Any type already
     * keeps them out. The result comes wrapped in ListWrapper, the same shape the address, order
     * and refund lists use, so code that reads those lists' wrapper reads this one too.
     */
    @GET("/app/buyer/invoice/header/list")
    suspend fun getBuyerInvoiceHeaderList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<ListWrapper<BuyerInvoiceHeaderEntity>>

    /**
     * Fetches invoice headers as a plain List<ValueEntity>, the same option shape returned by
     * getAddressOptions, getSubBankOptions and getRefundTypeOptions. Unlike
     * getBuyerInvoiceHeaderList there is no ListWrapper here, so the reply is one bare list with
     * no wrapper fields to read.
     */
    @GET("/app/buyer/invoice/header/options")
    suspend fun getBuyerInvoiceHeaderOptions(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): BasicBean<List<ValueEntity>>

    /**
     * Reads one invoice header by id. Retrofit writes id into the {id} segment with toString and
     * path-encodes it. An id of 42 requests /app/buyer/invoice/header/42, and -1 requests
     * /app/buyer/invoice/header/-1, since nothing here checks the value. Unlike
     * getBuyerOrderDetail or getRefundOrderDetail, it takes no query map, so no extra parameters
     * can be attached.
     */
    @GET("/app/buyer/invoice/header/{id}")
    suspend fun getBuyerInvoiceHeaderDetail(
        @Path("id") id: Int
    ): BasicBean<BuyerInvoiceHeaderEntity>

    @DELETE("/app/buyer/invoice/header/{id}")
    @JvmSuppressWildcards
    suspend fun deleteBuyerInvoiceHeader(
        @Path("id") id: Int
    ): BasicBean<String>

    /**
     * Edits an invoice header with PUT on the collection path. The URL carries no id, so anything
     * that tells the server which header to change has to travel inside the body. Retrofit passes
     * a RequestBody through without conversion, so the caller chooses both the serialization and
     * the content type. The reply's payload type is Int, the same as addBuyerInvoiceHeader.
     */
    @PUT("/app/buyer/invoice/header")
    @JvmSuppressWildcards
    suspend fun editBuyerInvoiceHeader(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * Creates an invoice header by POST on the same path that editBuyerInvoiceHeader uses with
     * PUT; the verb alone separates create from edit. As with addBuyerOrder and addSupplierOrder,
     * the create answers with an Int payload rather than the String most other writes here return.
     */
    @POST("/app/buyer/invoice/header")
    @JvmSuppressWildcards
    suspend fun addBuyerInvoiceHeader(
        @Body body: RequestBody
    ): BasicBean<Int>

    /**
     * Marks one header as the default and is built the same way as setAddressDefault: the id goes
     * into the path and a RequestBody rides along. The body parameter is non-null, so every call
     * must pass one, and Retrofit sends it exactly as the caller built it.
     */
    @POST("/app/buyer/invoice/setDefault/{id}")
    suspend fun setInvoiceDefault(
        @Path("id") id: Int,
        @Body body: RequestBody
    ): BasicBean<String>

    @GET("/app/buyer/order/listNoInvoiced")
    @JvmSuppressWildcards
    suspend fun getListNoInvoiced(@QueryMap options: Map<String, Any>): BasicBean<ListWrapper<OrderDetailEntity>>

    @GET("/app/buyer/invoice/applyList")
    @JvmSuppressWildcards
    suspend fun getBuyerInvoiceApplyList(@QueryMap options: Map<String, Any>): BasicBean<ListWrapper<BuyerInvoiceApplyListEntity>>

    /**
     * Submits an invoice application, with the body sent exactly as the caller built it. The reply
     * holds only a String payload rather than an application entity; getBuyerInvoiceApplyList and
     * getBuyerInvoiceApplyDetail are the calls here that return application data.
     */
    @POST("/app/buyer/invoice/apply")
    @JvmSuppressWildcards
    suspend fun buyerInvoiceApply(
        @Body body: RequestBody
    ): BasicBean<String>

    /**
     * Reads one invoice application by id and returns BuyerInvoiceApplyDetailEntity, a different
     * type from the list's BuyerInvoiceApplyListEntity, so list rows and the detail view decode
     * separately. The id fills {id} just as in getBuyerInvoiceHeaderDetail, so 7 requests
     * /app/buyer/invoice/apply/7.
     */
    @GET("/app/buyer/invoice/apply/{id}")
    @JvmSuppressWildcards
    suspend fun getBuyerInvoiceApplyDetail(
        @Path("id") id: Int
    ): BasicBean<BuyerInvoiceApplyDetailEntity>
}
