/*
 * Declares the app's one contract for server calls, in sections for shared account and OCR calls,
 * the purchaser market, BD work, supplier shops and items, addresses, refunds, invoices and
 * uploads. Calls that fetch or change one thing are suspend functions that return a Flow of
 * HttpResult wrapping a typed model, so a caller first suspends to get the flow and then collects
 * it to read the outcome. Most list screens instead get a Flow of Paging 3 PagingData, which the
 * UI collects to receive page snapshots. A few lists come back whole in one HttpResult, or page by
 * an explicit page number. The interface holds no state.
 */
package com.elvivik.noodles.repository

import androidx.paging.PagingData

import com.elvivik.noodles.model.AdEntity
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.BDMerchantEntity
import com.elvivik.noodles.model.BDOrderDataEntity
import com.elvivik.noodles.model.BDSettledStaticsEntity
import com.elvivik.noodles.model.BDTaskEntity
import com.elvivik.noodles.model.BDVideoEntity
import com.elvivik.noodles.model.BankOptionEntity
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
import com.elvivik.noodles.model.RequestAddOrderEntity
import com.elvivik.noodles.model.RequestAddressEntity
import com.elvivik.noodles.model.RequestBatchAddCartEntity
import com.elvivik.noodles.model.RequestBuyerInvoiceApplyEntity
import com.elvivik.noodles.model.RequestCalExpressFeeEntity
import com.elvivik.noodles.model.RequestCompanyAuditApplyEntity
import com.elvivik.noodles.model.RequestExpressRefundOrderEntity
import com.elvivik.noodles.model.RequestOrderPrintEntity
import com.elvivik.noodles.model.RequestPersonalAuditApplyEntity
import com.elvivik.noodles.model.RequestPublishCircleEntity
import com.elvivik.noodles.model.RequestRefundEntity
import com.elvivik.noodles.model.RequestRefundOrderEntity
import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.model.ShopItemCategoryEntity
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.ShopItemListEntity
import com.elvivik.noodles.model.ShopItemTagEntity
import com.elvivik.noodles.model.ShopSignEntity
import com.elvivik.noodles.model.SignedUrlEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.model.SocialCityEntity
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.model.UserInfoEntity
import com.elvivik.noodles.model.UserManagerEntity
import com.elvivik.noodles.model.ValueEntity
import com.elvivik.noodles.model.ValueStringEntity
import com.elvivik.noodles.model.VersionEntity
import com.elvivik.noodles.model.WXEntity
import com.elvivik.noodles.model.ZTFileEntity
import com.elvivik.noodles.network.HttpResult

import kotlinx.coroutines.flow.Flow

/**
 * Default values declared here are the only ones callers see, because Kotlin does not let an
 * overriding function restate defaults. Implementations therefore inherit the name, openid,
 * pageNum and categoryId defaults exactly as written.
 */
interface HttpRepository {

    /**
     * 统一服务接口
     */
    //获取用户信息
    suspend fun getUserInfo(
    ): Flow<HttpResult<UserInfoEntity>>

    //银行卡识别OCR
    suspend fun identifyBankImg(imgUrl: String): Flow<HttpResult<IdentifyBankCardEntity>>

    //身份证识别OCR
    suspend fun identifyIdFrontImg(imgUrl: String): Flow<HttpResult<IdentifyIdCardFrontEntity>>

    //营业执照识别OCR
    suspend fun identifyBusinessImg(imgUrl: String): Flow<HttpResult<IdentifyBusinessEntity>>

    //初始化中台操作信息
    suspend fun initZTFile(url: String): Flow<HttpResult<ZTFileEntity>>

    //中台月供订单支付确认
    suspend fun payZTOrderMonthly(orderId: Int): Flow<HttpResult<String>>

    //获取订单支付列表
    suspend fun getZTPayType(orderId: Int): Flow<HttpResult<PayTypeEntity>>

    //重置密码
    suspend fun resetPwd(mobile: String, code: String, newPwd: String, surePwd: String): Flow<HttpResult<String>>

    //用户管理列表
    suspend fun getUserManagerList(): Flow<HttpResult<List<UserManagerEntity>>>

    //修改密码
    suspend fun editPwd(oldPwd: String, newPwd: String, surePwd: String): Flow<HttpResult<String>>

    //注销申请
    suspend fun applyLogoff(): Flow<HttpResult<String>>

    //统计接口
    suspend fun getStaticsRecord(fyType: Int, startCrtTm: String, endCrtTm: String): Flow<HttpResult<FYStaticsEntity>>

    /**
     * Takes only a file name and returns a SignedUrlEntity, so any bucket or path choice happens
     * behind this call rather than in the caller.
     */
    suspend fun getSignedUrl(fileName: String): Flow<HttpResult<SignedUrlEntity>>

    /**
     * All three login variants return the same LoginEntity, so the code after login can handle a
     * password, openid or user-manager login the same way.
     */
    suspend fun login(loginname: String, password: String): Flow<HttpResult<LoginEntity>>

    /**
     * Logs in by openid alone, with no password. The same openid can be tied to a phone number
     * through relateOpenidAndMobile or passed to register.
     */
    suspend fun loginByOpenid(openid: String): Flow<HttpResult<LoginEntity>>

    /**
     * Takes a Long userId, unlike most ids in this interface, which are Int. The id is meant to
     * match entries from getUserManagerList.
     */
    suspend fun userManagerLogin(userId: Long): Flow<HttpResult<LoginEntity>>

    /** ==================采购商市场（Purchaser Market）接口 ================**/
    fun getSupplierMallOrderList(status: Int): Flow<PagingData<OrderDetailEntity>>

    /**
     * Returns a bare Int count rather than a list, so a badge can be refreshed without loading the
     * cart contents.
     */
    suspend fun getUserCartNum(): Flow<HttpResult<Int>>

    //获取采购商市场店铺商品列表
    suspend fun getBuyerMallItemCartList(shopId: Int): Flow<HttpResult<List<ItemCartEntity>>>

    //清空采购商市场店铺商品
    suspend fun clearBuyerCart(shopId: Int): Flow<HttpResult<String>>

    //amend采购商市场商品
    suspend fun updateBuyerCart(skuId: Int, num: Int): Flow<HttpResult<String>>

    //删除采购商市场商品
    suspend fun deleteBuyerCart(id: Int): Flow<HttpResult<String>>

    //删除采购商市场商品
    suspend fun removeBuyerItemCart(ids: MutableList<Int>): Flow<HttpResult<String>>

    //添加采购商市场店铺商品
    suspend fun addBuyerCart(skuId: Int, num: Int): Flow<HttpResult<String>>

    //批量添加采购商市场店铺商品
    suspend fun batchAddBuyerCart(entity: RequestBatchAddCartEntity): Flow<HttpResult<String>>

    /**
     * Unlike the other paging methods it is declared suspend, so it has to be called from a
     * coroutine before its flow can be collected. Callers cannot swap it one-for-one with
     * getSupplierMallOrderList, which is not suspend.
     */
    suspend fun getBuyerMallOrderList(status: Int): Flow<PagingData<OrderDetailEntity>>

    /**
     * Returns the same OrderDetailEntity type as the paged order lists, so an item taken from a
     * list page and this detail can fill the same views.
     */
    suspend fun getBuyerMallOrderDetail(id: Int): Flow<HttpResult<OrderDetailEntity>>

    //预览创建采购商订单
    suspend fun previewBuyerOrder(skuList: List<SkuListEntity>): Flow<HttpResult<PreviewEntity>>

    //计算采购商订单运费
    suspend fun calBuyerExpressFee(entity: RequestCalExpressFeeEntity): Flow<HttpResult<Double>>

    //创建采购商订单
    suspend fun addBuyerOrder(entity: RequestAddOrderEntity): Flow<HttpResult<Int>>

    /**
     * Takes only the order id and returns a String result, so the caller has to reload the order
     * afterwards to see its new state.
     */
    suspend fun sureBuyerReceived(id: Int): Flow<HttpResult<String>>

    //获取订单列表
    fun getSupplierOrderList(status: Int): Flow<PagingData<OrderDetailEntity>>

    //获取订单详情
    suspend fun getSupplierOrderDetail(id: Int): Flow<HttpResult<OrderDetailEntity>>

    /**
     * Paged items are BDVideoEntity, the same type getVideoDetail returns for one video by its
     * Long id.
     */
    fun getVideoPage(): Flow<PagingData<BDVideoEntity>>

    /**
     * Takes a latitude and longitude as Doubles and returns the whole matching list at once
     * instead of paging it.
     */
    suspend fun getBdCustomerInfoAreaList(lat: Double, lng: Double): Flow<HttpResult<List<BdCustomerInfoEntity>>>

    //获取司机最新位置
    suspend fun getLastDriverPosition(shopId: Int): Flow<HttpResult<DriverPositionEntity>>

    //确认收货
    suspend fun sureSupplierReceived(id: Int): Flow<HttpResult<String>>


    /** ==================BD接口 ================**/
    //BD获取商家列表页
    fun getBDShopList(): Flow<PagingData<BDMerchantEntity>>

    /**
     * Items are BdBankCardInfoEntity, the same type addBdBankCardInfo and updateBdBankCardInfo
     * accept, so a loaded card can be edited and sent back without conversion.
     */
    fun getBdBankCardInfoList(): Flow<PagingData<BdBankCardInfoEntity>>

    /**
     * Each BankOptionEntity supplies the bank side of getSubBankOptions, which also needs a city
     * code, so the bank list is loaded before the branch list.
     */
    suspend fun getBankOptions(): Flow<HttpResult<List<BankOptionEntity>>>

    /**
     * Both codes are plain Strings with no type check, so the caller must pass them in this order:
     * bank first, then city.
     */
    suspend fun getSubBankOptions(
        bankCode: String,
        cityCode: String
    ): Flow<HttpResult<List<ValueEntity>>>

    /**
     * Add and update take the same entity type. Which one the caller picks is the only thing that
     * tells the server whether the card is new.
     */
    suspend fun addBdBankCardInfo(entity: BdBankCardInfoEntity): Flow<HttpResult<String>>

    /**
     * Takes the whole entity, not separate fields, so any field left unchanged in it is still sent
     * along with the edit.
     */
    suspend fun updateBdBankCardInfo(entity: BdBankCardInfoEntity): Flow<HttpResult<String>>

    /**
     * Looks up one card by customer id, a Long like the other BD customer ids, rather than by the
     * card's own id.
     */
    suspend fun getBDBankCardInfoByCustomer(bdCustomerId: Long): Flow<HttpResult<BdBankCardInfoEntity>>

    /**
     * Overloaded with the Long version below. A call with no argument or a String argument
     * resolves here and yields paged data, while a Long argument resolves to the one-shot
     * ListWrapper version.
     */
    fun getBdCustomerInfoList(name: String = ""): Flow<PagingData<BdCustomerInfoEntity>>

    /**
     * Turns a city name into a LocationEntity. A caller can then pass its coordinates to
     * getBdCustomerInfoAreaList, which takes latitude and longitude.
     */
    suspend fun getGeoLocation(cityName: String): Flow<HttpResult<LocationEntity>>

    /**
     * Shares BdCustomerInfoEntity with the list, area and update calls, so one model covers the
     * whole customer form.
     */
    suspend fun addBdCustomerInfo(entity: BdCustomerInfoEntity): Flow<HttpResult<String>>

    suspend fun updateBdCustomerInfo(entity: BdCustomerInfoEntity): Flow<HttpResult<String>>

    /**
     * Same name as the paging call above but different parameter and return types. It returns a
     * ListWrapper in one HttpResult, not a PagingData stream.
     */
    suspend fun getBdCustomerInfoList(id: Long): Flow<HttpResult<ListWrapper<BdCustomerInfoEntity>>>

    /**
     * Paged doorhead records use BdDoorheadEntity, the same type that getBDDoorHeadByCustomer,
     * addBdDoorhead and updateBdDoorhead use.
     */
    fun getBdDoorheadList(): Flow<PagingData<BdDoorheadEntity>>

    /**
     * Looks a doorhead up by the owning customer's Long id, mirroring getBDBankCardInfoByCustomer.
     */
    suspend fun getBDDoorHeadByCustomer(bdCustomerId: Long): Flow<HttpResult<BdDoorheadEntity>>

    /**
     * Add and update share the entity type, so the caller decides by which method it calls whether
     * a record is created or changed.
     */
    suspend fun addBdDoorhead(entity: BdDoorheadEntity): Flow<HttpResult<String>>

    suspend fun updateBdDoorhead(entity: BdDoorheadEntity): Flow<HttpResult<String>>

    /**
     * Punch records can be listed and added, but this interface declares no update or delete call
     * for them.
     */
    fun getBdExpandPunchList(): Flow<PagingData<BdExpandPunchEntity>>

    /**
     * Sends a whole BdExpandPunchEntity and gets back only a String result, not the stored record.
     */
    suspend fun addBdExpandPunch(entity: BdExpandPunchEntity): Flow<HttpResult<String>>

    /**
     * Takes the same mobile, code, password and nickname as register but has no openid parameter.
     * The four Strings are positional, so their order matters.
     */
    suspend fun addBdUser(
        mobile: String,
        code: String,
        password: String,
        nickname: String
    ): Flow<HttpResult<String>>

    /**
     * Takes no arguments, so the statistics returned are chosen entirely on the server side.
     */
    suspend fun getBDSettledStatics(): Flow<HttpResult<BDSettledStaticsEntity>>

    /**
     * Takes no arguments, like getBDSettledStatics, and returns one BDOrderDataEntity summary.
     */
    suspend fun getBDOrderData(): Flow<HttpResult<BDOrderDataEntity>>

    /**
     * Paged CircleEntity items. The same type is returned by getCircleListMe, so both feeds can
     * share one adapter.
     */
    fun getCircleList(): Flow<PagingData<CircleEntity>>

    /**
     * Deletes by the circle's Int id, the same id used for liking, unliking and commenting.
     */
    suspend fun deleteCircle(id: Int): Flow<HttpResult<String>>

    /**
     * A second feed of the same item type as getCircleList. It takes no parameters, so the server
     * decides which posts belong in it.
     */
    fun getCircleListMe(): Flow<PagingData<CircleEntity>>

    /**
     * Posting goes through a separate request entity, RequestPublishCircleEntity, not
     * CircleEntity, so a post loaded from a feed cannot be re-sent as is.
     */
    suspend fun publishCircle(entity: RequestPublishCircleEntity): Flow<HttpResult<String>>

    /**
     * circleId and toUserId are both Int, so swapping them still compiles. The caller must keep
     * the post id first and the addressee last.
     */
    suspend fun commentOnCircle(
        circleId: Int,
        content: String,
        toUserId: Int
    ): Flow<HttpResult<String>>

    /**
     * Pairs with cancelLikeCircle. Both take only the circle id and return a String, so the caller
     * tracks the liked state itself.
     */
    suspend fun likeCircle(id: Int): Flow<HttpResult<String>>

    suspend fun cancelLikeCircle(id: Int): Flow<HttpResult<String>>

    /**
     * Removes a comment by its own id, not by the circle id, so the caller has to keep each
     * comment's id.
     */
    suspend fun deleteComment(commentId: Int): Flow<HttpResult<String>>

    //记录司机位置
    suspend fun addDriverPosition(
        orderId: Int,
        lat: Double,
        lng: Double
    ): Flow<HttpResult<DriverPositionEntity>>

    /**
     * Looks up a video by a Long id, while getVideoPage yields the same BDVideoEntity type in
     * pages.
     */
    suspend fun getVideoDetail(id: Long): Flow<HttpResult<BDVideoEntity>>

    /**
     * Pages orders as OrderDetailEntity, so the order views can render these entries as well.
     */
    fun getListNoInvoiced(): Flow<PagingData<OrderDetailEntity>>

    /**
     * Takes the same three filters as getStaticsRecord, so one type and date range can drive both
     * the totals and this paged list.
     */
    fun getFyList(
        fyType: Int,
        startCrtTm: String,
        endCrtTm: String
    ): Flow<PagingData<FYDetailEntity>>

    /**
     * Detail lookup by Long id for an entry of the list above. It returns the same FYDetailEntity
     * type.
     */
    suspend fun getFyDetail(id: Long): Flow<HttpResult<FYDetailEntity>>

    /**
     * Swaps a code String for a WXEntity, whose contents a caller can then use for the
     * openid-based calls.
     */
    suspend fun getWXInfo(code: String): Flow<HttpResult<WXEntity>>

    /** ==================采购商（Purchaser）接口 ================**/
    //预览采购商订单
    suspend fun previewSupplierOrder(skuList: List<SkuListEntity>): Flow<HttpResult<PreviewEntity>>

    //计算采购商订单运费
    suspend fun calSupplierExpressFee(entity: RequestAddOrderEntity): Flow<HttpResult<Double>>

    //创建采购商订单
    suspend fun addSupplierOrder(entity: RequestAddOrderEntity): Flow<HttpResult<Int>>

    //获取采购商订单类型各个类型数量
    suspend fun getSupplierOrderNum(): Flow<HttpResult<OrderNumEntity>>

    //获取采购商市场订单类型各个类型数量
    suspend fun getBuyerOrderNum(): Flow<HttpResult<OrderNumEntity>>

    /**
     * Takes no arguments and returns a ShopSignEntity, unlike shopApply, which returns only a
     * String.
     */
    suspend fun shopBind(): Flow<HttpResult<ShopSignEntity>>

    //申请商户
    suspend fun shopApply(): Flow<HttpResult<String>>

    /**
     * Filters arrive as a free-form Map of String to Any, so keys and value types are not checked
     * at compile time.
     */
    suspend fun getOpenStoreList(map: Map<String, Any>): Flow<HttpResult<List<OpenStoreEntity>>>

    /**
     * Four positional Strings; swapping name and phone, or code and cityCode, would still compile.
     */
    suspend fun applyOpenStore(
        cityCode: String,
        name: String,
        phone: String,
        code: String
    ): Flow<HttpResult<String>>

    /**
     * Paged notices filtered by an Int type. One item's NoticeDetailEntity has the same type that
     * getNoticeDetail returns.
     */
    fun getNoticeList(type: Int): Flow<PagingData<NoticeDetailEntity>>

    //获取通知详情
    suspend fun getNoticeDetail(id: Int): Flow<HttpResult<NoticeDetailEntity>>

    /**
     * Paged SocialEntity records. The same type is used by getSocialDetail, addSocialRecord and
     * editSocialRecord.
     */
    fun getSocialList(): Flow<PagingData<SocialEntity>>

    /** ==================通用（Common）接口 ================**/
    //获取最新版本
    suspend fun getLastestVersion(options: Map<String, Int>): Flow<HttpResult<VersionEntity>>

    /**
     * Fetches any shop by id, while getSupplierShopInfo takes none. Both return ShopDetailEntity.
     */
    suspend fun getShopInfo(id: Int): Flow<HttpResult<ShopDetailEntity>>

    suspend fun getSupplierShopInfo(): Flow<HttpResult<ShopDetailEntity>>

    /**
     * Accepts the same ShopDetailEntity that getSupplierShopInfo returns, so the loaded shop can
     * be edited in place and saved back.
     */
    suspend fun saveSupplierShopInfo(entity: ShopDetailEntity): Flow<HttpResult<String>>

    //获取附近店铺列表
    suspend fun getNearShopList(name: String): Flow<HttpResult<List<ShopDetailEntity>>>

    /**
     * The extra arguments are typed as MutableMap, so a read-only Map does not compile here even
     * though it is passed as arguments.
     */
    suspend fun getShopCategoryList(
        shopId: Int,
        map: MutableMap<String, Any>
    ): Flow<HttpResult<List<ValueEntity>>>

    /**
     * Pages by an explicit number instead of PagingData, so the caller tracks the page and asks
     * for the next one itself, starting from 1 by default.
     */
    suspend fun getShopItemList(
        categoryId: Int,
        shopId: Int,
        pageNum: Int = 1
    ): Flow<HttpResult<ShopItemListEntity>>

    suspend fun getShopItemDetail(id: Int): Flow<HttpResult<ShopItemEntity>>

    //订单发货
    suspend fun sendSupplierOrder(id: Int): Flow<HttpResult<String>>

    /**
     * Paged print settings filtered by a name String. updatePrintSet then takes the chosen item's
     * Int id.
     */
    fun getSupplierOrderPrintSetList(name: String): Flow<PagingData<PrintSetEntity>>

    suspend fun updatePrintSet(printSetId: Int): Flow<HttpResult<String>>

    //获取打印设备信息
    suspend fun getSupplierPrintDeviceInfo(): Flow<HttpResult<MyDeviceEntity>>

    /**
     * Binds a device by a String rid. Its current state can be read back through
     * getSupplierPrintDeviceInfo.
     */
    suspend fun bindDevice(rid: String): Flow<HttpResult<String>>

    /**
     * The whole print job travels in RequestOrderPrintEntity, and the result is only a String.
     */
    suspend fun orderPrint(entity: RequestOrderPrintEntity): Flow<HttpResult<String>>

    /**
     * Profile updates are split into single-field calls. Each one returns a String, so the profile
     * must be reloaded to see the change.
     */
    suspend fun updateNickName(nickname: String): Flow<HttpResult<String>>

    suspend fun updateHeader(header: String): Flow<HttpResult<String>>

    suspend fun getCompanyPhone(): Flow<HttpResult<String>>

    /**
     * The supplier-side count, kept apart from getUserCartNum for the purchaser market cart.
     */
    suspend fun getSupplierUserCartNum(): Flow<HttpResult<Int>>

    /**
     * Returns the whole cart for one shop as a plain list, not pages.
     */
    suspend fun getSupplierMallItemCartList(shopId: Int): Flow<HttpResult<List<ItemCartEntity>>>

    //清除服务商购物车
    suspend fun clearSupplierCart(shopId: Int): Flow<HttpResult<String>>

    //添加购物车商品
    suspend fun addSupplierCart(skuId: Int, num: Int): Flow<HttpResult<String>>

    //编辑购物车商品
    suspend fun updateSupplierCart(skuId: Int, num: Int): Flow<HttpResult<String>>

    //删除购物车商品
    suspend fun deleteSupplierCart(id: Int): Flow<HttpResult<String>>

    //采购商市场删除购物车商品
    suspend fun removeSupplierMallItemCart(ids: MutableList<Int>): Flow<HttpResult<String>>

    /**
     * Paged items for one category id. Unlike getShopItemList, the Paging library does the page
     * bookkeeping here.
     */
    fun getSupplierItemPage(categoryId: Int): Flow<PagingData<ShopItemEntity>>

    /**
     * Declared without suspend, so it can be called from ordinary code; only collecting the
     * returned flow needs a coroutine.
     */
    fun getSupplierMallOrderDetail(id: Int): Flow<HttpResult<OrderDetailEntity>>

    //拒绝退款
    suspend fun supplierOrderRefuseRefund(entity: RequestRefundEntity): Flow<HttpResult<String>>

    //获取我得钱包可提现列表
    suspend fun getCashoutList(): Flow<HttpResult<List<CashoutListEntity>>>

    //获取可提现列表
    fun getCashoutPage(): Flow<PagingData<CashoutEntity>>

    //获取可提现详情
    suspend fun getCashoutDetail(id: Int): Flow<HttpResult<CashoutEntity>>

    /**
     * Takes a reason String next to the id, and it is sent along with the cancellation.
     */
    suspend fun cancalCashout(id: Int, failReason: String): Flow<HttpResult<String>>

    //申请提现
    suspend fun applyCashout(amount: Double, userBankCardId: Int): Flow<HttpResult<String>>

    /**
     * On and off are separate calls by item id, each returning only a String result.
     */
    suspend fun supplierItemOn(id: Int): Flow<HttpResult<String>>

    suspend fun supplierItemOff(id: Int): Flow<HttpResult<String>>

    /**
     * Add and edit share ShopItemEntity, the same type returned by getSupplierItemDetail and the
     * paged item list.
     */
    suspend fun addSupplierItem(entity: ShopItemEntity): Flow<HttpResult<String>>

    suspend fun editSupplierItem(entity: ShopItemEntity): Flow<HttpResult<String>>

    suspend fun deleteSupplierItem(id: Int): Flow<HttpResult<String>>

    /**
     * Returns an Int rather than a String, like editSupplierItemCategory, while the tag add and
     * edit calls return String.
     */
    suspend fun addSupplierItemCategory(entity: ShopItemCategoryEntity): Flow<HttpResult<Int>>

    suspend fun getSupplierItemCategoryList(): Flow<HttpResult<List<ShopItemCategoryEntity>>>

    suspend fun getSupplierItemCategoryDetail(id: Int): Flow<HttpResult<ShopItemCategoryEntity>>

    suspend fun getSupplierItemDetail(id: Int): Flow<HttpResult<ShopItemEntity>>

    suspend fun editSupplierItemCategory(entity: ShopItemCategoryEntity): Flow<HttpResult<Int>>

    suspend fun deleteSupplierItemCategory(id: Int): Flow<HttpResult<String>>

    suspend fun addSupplierItemTag(entity: ShopItemTagEntity): Flow<HttpResult<String>>

    suspend fun editSupplierItemTag(entity: ShopItemTagEntity): Flow<HttpResult<String>>

    /**
     * Tags come back as generic ValueEntity options, while one tag's detail comes back as
     * ShopItemTagEntity.
     */
    suspend fun getSupplierItemTagList(): Flow<HttpResult<List<ValueEntity>>>

    suspend fun getSupplierItemTagDetail(id: Int): Flow<HttpResult<ShopItemTagEntity>>

    suspend fun deleteSupplierItemTag(id: Int): Flow<HttpResult<String>>

    /**
     * Only openid has a default, so the four leading Strings are required and must be passed in
     * this order.
     */
    suspend fun register(
        mobile: String,
        code: String,
        password: String,
        nickname: String,
        openid: String = ""
    ): Flow<HttpResult<String>>

    /**
     * Ties an openid to a mobile number checked with a code, so a later loginByOpenid can reach
     * the same account.
     */
    suspend fun relateOpenidAndMobile(
        mobile: String,
        code: String,
        openid: String
    ): Flow<HttpResult<String>>

    /**
     * Filters are a Map of String to String, unlike the Any-valued maps used elsewhere.
     */
    suspend fun getAdList(map: Map<String, String>): Flow<HttpResult<List<AdEntity>>>

    //获取平台商品列表
    suspend fun getPlatformItemList(
        categoryId: Int?,
        name: String = "",
        pageNum: Int? = 1
    ): Flow<HttpResult<ListWrapper<ShopItemEntity>>>

    /**
     * The paging counterpart of getPlatformItemList. Here categoryId is nullable and defaults to
     * 0, while the other version has no default for it.
     */
    fun getPlatformItemListPaging(
        categoryId: Int? = 0,
        name: String = ""
    ): Flow<PagingData<ShopItemEntity>>

    //平台商品详情
    suspend fun getPlatformShopItemDetail(id: Int): Flow<HttpResult<ShopItemEntity>>

    /**
     * Takes no arguments and returns the full list in one result.
     */
    suspend fun getPlatformOfficialSubsidyItemList(): Flow<HttpResult<List<ShopItemEntity>>>

    suspend fun getPlatformItemCategoryOptions(): Flow<HttpResult<List<ValueEntity>>>

    /**
     * Lists AddressEntity, but addAddress and editAddress take RequestAddressEntity, so a loaded
     * address has to be mapped before it is edited.
     */
    fun getAddressList(): Flow<PagingData<AddressEntity>>

    /**
     * Setting the default takes only an id. getAddressDefault reads the result back.
     */
    suspend fun setAddressDefault(id: Int): Flow<HttpResult<String>>

    suspend fun addAddress(entity: RequestAddressEntity): Flow<HttpResult<String>>

    suspend fun editAddress(entity: RequestAddressEntity): Flow<HttpResult<String>>

    suspend fun deleteAddress(id: Int): Flow<HttpResult<String>>

    suspend fun getAddressDefault(): Flow<HttpResult<AddressEntity>>

    suspend fun getAddress(id: Int): Flow<HttpResult<AddressEntity>>

    suspend fun getAddressOptions(): Flow<HttpResult<List<ValueEntity>>>

    /**
     * The shop profile is split into private, small and enterprise parts. Each part has its own
     * get and save pair using the same entity type.
     */
    suspend fun getMyShopInfo(): Flow<HttpResult<MyShopInfoEntity>>

    suspend fun getMyShopPrivateInfo(): Flow<HttpResult<MyShopPrivateInfoEntity>>

    suspend fun saveShopPrivate(entity: MyShopPrivateInfoEntity): Flow<HttpResult<String>>

    suspend fun getMyShopEnterpriseInfo(): Flow<HttpResult<MyShopEnterpriseInfoEntity>>

    //保存个体户信息
    suspend fun saveShopSmall(entity: MyShopSmallInfoEntity): Flow<HttpResult<String>>

    //获取个体户信息
    suspend fun getMyShopSmallInfo(): Flow<HttpResult<MyShopSmallInfoEntity>>

    suspend fun saveShopEnterprise(entity: MyShopEnterpriseInfoEntity): Flow<HttpResult<String>>

    /**
     * Audit requests use separate request entities, not the shop info types, so the caller builds
     * them apart from the saved profile.
     */
    suspend fun personalAuditApply(entity: RequestPersonalAuditApplyEntity): Flow<HttpResult<String>>

    suspend fun companyAuditApply(entity: RequestCompanyAuditApplyEntity): Flow<HttpResult<String>>

    /**
     * Paged OrderRefundEntity items; getRefundOrderDetail returns the same type by refund id.
     */
    fun getRefundOrderList(): Flow<PagingData<OrderRefundEntity>>

    suspend fun getExpressOptions(): Flow<HttpResult<List<ValueStringEntity>>>

    suspend fun getRefundOrderDetail(refundId: Int): Flow<HttpResult<OrderRefundEntity>>

    /**
     * Returns the whole log history for one refund as a list, keyed by the same refundId as the
     * detail call.
     */
    suspend fun getRefundOrderLogs(refundId: Int): Flow<HttpResult<List<OrderRefundLogEntity>>>

    suspend fun refundBuyerOrder(entity: RequestRefundOrderEntity): Flow<HttpResult<String>>

    suspend fun getRefundReceiveAddress(): Flow<HttpResult<ReceiveAddressEntity>>

    /**
     * Send and update share RequestExpressRefundOrderEntity, so the same form can create or change
     * the return shipment.
     */
    suspend fun sendExpressRefundOrder(entity: RequestExpressRefundOrderEntity): Flow<HttpResult<String>>

    suspend fun updateExpressRefundOrder(entity: RequestExpressRefundOrderEntity): Flow<HttpResult<String>>

    /**
     * Closing a refund reuses RequestRefundEntity, the same type the supplier refuse and confirm
     * calls take.
     */
    suspend fun closeBuyerRefund(entity: RequestRefundEntity): Flow<HttpResult<String>>

    suspend fun getRefundTypeOptions(): Flow<HttpResult<List<ValueEntity>>>

    suspend fun getRefundReasonTypeOptions(): Flow<HttpResult<List<ValueEntity>>>

    suspend fun supplierOrderSureRefund(entity: RequestRefundEntity): Flow<HttpResult<String>>

    /**
     * Not suspend, unlike getBuyerMallOrderList, though both page OrderDetailEntity by an Int
     * status.
     */
    fun getBuyerOrderList(status: Int): Flow<PagingData<OrderDetailEntity>>

    suspend fun getBuyerOrderDetail(id: Int): Flow<HttpResult<OrderDetailEntity>>

    fun getBuyerInvoiceHeaderList(): Flow<PagingData<BuyerInvoiceHeaderEntity>>

    suspend fun getBuyerInvoiceHeaderDetail(id: Int): Flow<HttpResult<BuyerInvoiceHeaderEntity>>

    /**
     * Add and edit both return an Int result, while delete and setting the default return String.
     */
    suspend fun addBuyerInvoiceHeader(entity: BuyerInvoiceHeaderEntity): Flow<HttpResult<Int>>

    suspend fun editBuyerInvoiceHeader(entity: BuyerInvoiceHeaderEntity): Flow<HttpResult<Int>>

    suspend fun deleteBuyerInvoiceHeader(id: Int): Flow<HttpResult<String>>

    suspend fun getBuyerInvoiceHeaderOptions(): Flow<HttpResult<List<ValueEntity>>>

    suspend fun setInvoiceDefault(id: Int): Flow<HttpResult<String>>

    /**
     * The list items are BuyerInvoiceApplyListEntity, while detail returns a different type,
     * BuyerInvoiceApplyDetailEntity.
     */
    fun getBuyerInvoiceApplyList(): Flow<PagingData<BuyerInvoiceApplyListEntity>>

    suspend fun getBuyerInvoiceApplyDetail(id: Int): Flow<HttpResult<BuyerInvoiceApplyDetailEntity>>

    suspend fun buyerInvoiceApply(entity: RequestBuyerInvoiceApplyEntity): Flow<HttpResult<String>>

    /**
     * Social city records use Long ids, as do the social record detail, edit and delete calls
     * below.
     */
    suspend fun getSocialCityList(): Flow<HttpResult<List<SocialCityEntity>>>

    suspend fun getSocialCityDetail(id: Long): Flow<HttpResult<SocialCityEntity>>

    suspend fun getSocialDetail(id: Long): Flow<HttpResult<SocialEntity>>

    suspend fun addSocialRecord(entity: SocialEntity): Flow<HttpResult<String>>

    suspend fun editSocialRecord(entity: SocialEntity): Flow<HttpResult<String>>

    suspend fun deleteSocialRecord(id: Long): Flow<HttpResult<String>>

    // --- 品牌招商接口 ---
    suspend fun getInvestBrandList(map: Map<String, Any>): Flow<HttpResult<InvestBrandListEntity>>

    suspend fun getInvestBrandDetail(id: Int): Flow<HttpResult<InvestBrandDetailEntity>>

    /**
     * Paged InvestBrandDetailEntity items, while getInvestBrandList returns one
     * InvestBrandListEntity built from a free-form map.
     */
    fun getInvestBrandPage(): Flow<PagingData<InvestBrandDetailEntity>>

    /**
     * Takes the year and month as one String, so its format is set by the caller.
     */
    suspend fun listDayCount4Month(yearMonth: String): Flow<HttpResult<ListDayCount4MonthEntity>>

    suspend fun getMyBDTask(month: String): Flow<HttpResult<BDTaskEntity>>

    /**
     * Filters supplier refunds by both an Int status and an Int type. The two are positional, so
     * their order matters.
     */
    fun getSupplierOrderRefundList(status: Int, type: Int): Flow<PagingData<OrderRefundEntity>>

    /** ==================上传接口 ================**/
    suspend fun uploadFile(url: String, filePath: String): Flow<HttpResult<Any>>
}
