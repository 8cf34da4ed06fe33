/*
 * Implements HttpRepository by turning each call into an HttpService request and wrapping it with
 * a BaseRepository helper. Single responses use flowable, flowableNull, flowableWX or
 * flowableWXNull, and paged lists use pager, which hands in the page number as it. Payloads take
 * three shapes: plain maps, key/value bodies from HttpUtils through body(), and whole entities
 * serialized by json(). Login-type responses pass through saveLogin, which writes the session to
 * DataStoreUtils before the wrapper sees them. Some members share a name with top-level functions
 * of this package, so those functions are imported under ...Call aliases to keep a member from
 * calling itself.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.base.BaseRepository
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.BdBankCardInfoEntity
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.model.BdDoorheadEntity
import com.elvivik.noodles.model.BdExpandPunchEntity
import com.elvivik.noodles.model.BuyerInvoiceHeaderEntity
import com.elvivik.noodles.model.LoginEntity
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.MyShopPrivateInfoEntity
import com.elvivik.noodles.model.MyShopSmallInfoEntity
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
import com.elvivik.noodles.model.ShopItemTagEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.model.SocialEntity
import com.elvivik.noodles.network.HttpService
import com.elvivik.noodles.repository.addBdUser as addBdUserCall
import com.elvivik.noodles.repository.getNearShopList as getNearShopListCall
import com.elvivik.noodles.repository.getShopItemList as getShopItemListCall
import com.elvivik.noodles.repository.listDayCount4Month as listDayCount4MonthCall
import com.elvivik.noodles.repository.login as loginCall
import com.elvivik.noodles.repository.previewBuyerOrder as previewBuyerOrderCall
import com.elvivik.noodles.repository.previewSupplierOrder as previewSupplierOrderCall
import com.elvivik.noodles.repository.register as registerCall
import com.elvivik.noodles.repository.removeBuyerItemCart as removeBuyerItemCartCall
import com.elvivik.noodles.repository.removeSupplierMallItemCart as removeSupplierMallItemCartCall
import com.elvivik.noodles.repository.updatePrintSet as updatePrintSetCall
import com.elvivik.noodles.utils.DataStoreUtils
import com.elvivik.noodles.utils.HttpUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * HttpRepository 的实现：把 HttpService 的请求包装成 Flow<HttpResult> / Flow<PagingData>
 */
class HttpRepositoryImpl(val apiService: HttpService) : BaseRepository(), HttpRepository {

    /**
     * Configured like the Retrofit converter in NetworkModule but kept as a separate instance;
     * bodies made by json() bypass Retrofit's converter, so the two setups must stay in step for
     * requests and responses to match.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** 实体转 JSON 请求体 */
    private fun json(entity: Any): RequestBody =
        moshi.adapter<Any>(entity.javaClass).toJson(entity).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

    /** 键值对转 JSON 请求体 */
    private fun body(vararg params: Pair<String, Any?>) = HttpUtils.toRequestBody(*params)

    /** 分页查询参数 */
    private fun page(pageNum: Int) = mapOf<String, Any>("pageNum" to pageNum, "pageSize" to 20)

    /** 登录成功后保存凭证与身份 */
    private fun saveLogin(bean: BasicBean<LoginEntity>) = bean.also {
        // The bean is returned unchanged through also; a null result stops here first, so nothing
        // is stored even when code is 0.
        val login = it.result ?: return@also
        // Only code 0 counts as success; for example, code 1 with a filled result writes no keys,
        // and the earlier session values stay in place.
        if (it.code != 0) return@also
        DataStoreUtils.putSyncData("token", login.token)
        DataStoreUtils.putSyncData("userId", login.userId)
        DataStoreUtils.putSyncData("type", login.type)
        DataStoreUtils.putSyncData("isAuth", login.isAuth)
        // A null authStatus or authType is stored as 0, so readers always find an Int under these
        // two keys.
        DataStoreUtils.putSyncData("authStatus", login.authStatus ?: 0)
        DataStoreUtils.putSyncData("authType", login.authType ?: 0)
    }

    /** ==================统一服务接口 ================**/
    override suspend fun getUserInfo() = flowable { apiService.getUserInfo(emptyMap()) }
    /**
     * The image URL and a fixed type tag go in a plain map; the three identify calls differ only
     * in endpoint and tag, BANK_CARD here.
     */
    override suspend fun identifyBankImg(imgUrl: String) = flowable { apiService.identifyBankImg(mapOf("imgUrl" to imgUrl, "type" to "BANK_CARD")) }
    override suspend fun identifyIdFrontImg(imgUrl: String) = flowable { apiService.identifyIdFrontImg(mapOf("imgUrl" to imgUrl, "type" to "ID_CARD_FRONT")) }
    override suspend fun identifyBusinessImg(imgUrl: String) = flowable { apiService.identifyBusinessImg(mapOf("imgUrl" to imgUrl, "type" to "BUSINESS_LICENSE")) }
    /**
     * body() builds the payload from pairs through HttpUtils, unlike the plain maps used by the
     * calls above.
     */
    override suspend fun initZTFile(url: String) = flowable { apiService.initZTFile(body("url" to url)) }
    override suspend fun payZTOrderMonthly(orderId: Int) = flowableNull { apiService.payZTOrderMonthly(body("orderId" to orderId)) }
    override suspend fun getZTPayType(orderId: Int) = flowable { apiService.getZTPayType(body("orderId" to orderId)) }
    override suspend fun resetPwd(mobile: String, code: String, newPwd: String, surePwd: String) =
        flowableNull { apiService.resetPwd(body("mobile" to mobile, "code" to code, "newPwd" to newPwd, "surePwd" to surePwd)) }
    override suspend fun getUserManagerList() = flowable { apiService.getUserManagerList(body()) }
    override suspend fun editPwd(oldPwd: String, newPwd: String, surePwd: String) =
        flowableNull { apiService.editPwd(body("oldPwd" to oldPwd, "newPwd" to newPwd, "surePwd" to surePwd)) }
    override suspend fun applyLogoff() = flowableNull { apiService.applyLogoff(body()) }
    /**
     * The start and end times go through as the caller's strings; no date parsing or checking
     * happens here.
     */
    override suspend fun getStaticsRecord(fyType: Int, startCrtTm: String, endCrtTm: String) =
        flowable { apiService.getStaticsRecord(body("fyType" to fyType, "startCrtTm" to startCrtTm, "endCrtTm" to endCrtTm)) }
    override suspend fun getSignedUrl(fileName: String) = flowable { apiService.getSignedUrl(mapOf("fileName" to fileName)) }
    /**
     * loginCall is the top-level login of this package; an unaliased login call would resolve to
     * this member and recurse. Its response goes through saveLogin before it is wrapped.
     */
    override suspend fun login(loginname: String, password: String) = flowable { saveLogin(loginCall(loginname, password)) }
    /**
     * Uses the same saving path as login, so a successful openid login also replaces the stored
     * token and identity.
     */
    override suspend fun loginByOpenid(openid: String) = flowable { saveLogin(apiService.loginByOpenid(mapOf("openid" to openid))) }
    /**
     * Replaces the stored session with the one for the given userId when the response has code 0
     * and a result.
     */
    override suspend fun userManagerLogin(userId: Long) = flowable { saveLogin(apiService.userManagerLogin(body("userId" to userId))) }

    /** ==================采购商市场（Purchaser Market）接口 ================**/
    override fun getSupplierMallOrderList(status: Int) = pager { getSupplierMallOrderList(status, it) }
    /**
     * emptyMap() sends no parameters but still fills the map argument the service method requires.
     */
    override suspend fun getUserCartNum() = flowable { apiService.getUserCartNum(emptyMap()) }
    override suspend fun getBuyerMallItemCartList(shopId: Int) = flowable { apiService.getBuyerMallItemCartList(mapOf("shopId" to shopId)) }
    /**
     * The shop id goes straight to the service, with no map or body around it.
     */
    override suspend fun clearBuyerCart(shopId: Int) = flowableNull { apiService.clearBuyerCart(shopId) }
    override suspend fun updateBuyerCart(skuId: Int, num: Int) = flowableNull { apiService.updateBuyerCart(body("skuId" to skuId, "num" to num)) }
    override suspend fun deleteBuyerCart(id: Int) = flowableNull { apiService.deleteBuyerCart(id) }
    /**
     * The alias is needed: the top-level function takes the same parameter type, so an unaliased
     * call would pick this member and loop.
     */
    override suspend fun removeBuyerItemCart(ids: MutableList<Int>) = flowableNull { removeBuyerItemCartCall(ids) }
    override suspend fun addBuyerCart(skuId: Int, num: Int) = flowableNull { apiService.addBuyerCart(body("skuId" to skuId, "num" to num)) }
    /**
     * json() serializes the whole entity with an adapter for its runtime class.
     */
    override suspend fun batchAddBuyerCart(entity: RequestBatchAddCartEntity) = flowableNull { apiService.batchAddBuyerCart(json(entity)) }
    /**
     * The two-argument helper takes the page first and the status second, the opposite of
     * getSupplierOrderList; both are Ints, so swapping them still compiles.
     */
    override suspend fun getBuyerMallOrderList(status: Int) = pager { getBuyerMallOrderList(it, status) }
    override suspend fun getBuyerMallOrderDetail(id: Int) = flowable { apiService.getBuyerMallOrderDetail(id, emptyMap()) }
    /**
     * toMutableList copies the list into a new MutableList for the aliased helper; without the
     * alias, a List argument would match this member again.
     */
    override suspend fun previewBuyerOrder(skuList: List<SkuListEntity>) = flowable { previewBuyerOrderCall(skuList.toMutableList()) }
    override suspend fun calBuyerExpressFee(entity: RequestCalExpressFeeEntity) = flowable { apiService.calBuyerExpressFee(json(entity)) }
    override suspend fun addBuyerOrder(entity: RequestAddOrderEntity) = flowable { apiService.addBuyerOrder(json(entity)) }
    /**
     * An empty body() goes along with the order id.
     */
    override suspend fun sureBuyerReceived(id: Int) = flowableNull { apiService.sureBuyerReceived(id, body()) }
    /**
     * pager passes the page as it; this helper takes the status first, then the page.
     */
    override fun getSupplierOrderList(status: Int) = pager { getSupplierOrderList(status, it) }
    override suspend fun getSupplierOrderDetail(id: Int) = flowable { apiService.getSupplierOrderDetail(id) }
    /**
     * The paged body is written inline with pageSize 20 instead of using page(), so a change to
     * page() does not reach this call.
     */
    override fun getVideoPage() = pager { apiService.getVideoPage(body("pageNum" to it, "pageSize" to 20)) }
    /**
     * The coordinates go into the body as Doubles, with no rounding here.
     */
    override suspend fun getBdCustomerInfoAreaList(lat: Double, lng: Double) = flowable { apiService.getBdCustomerInfoAreaList(body("lat" to lat, "lng" to lng)) }
    override suspend fun getLastDriverPosition(shopId: Int) = flowable { apiService.getLastDriverPosition(body("shopId" to shopId)) }
    override suspend fun sureSupplierReceived(id: Int) = flowableNull { apiService.sureSupplierReceived(id, body()) }

    /** ==================BD接口 ================**/
    override fun getBDShopList() = pager { apiService.getBDShopList(body("pageNum" to it, "pageSize" to 20)) }
    /**
     * Same inline body with 20 items per page as getVideoPage.
     */
    override fun getBdBankCardInfoList() = pager { apiService.getBdBankCardInfoList(body("pageNum" to it, "pageSize" to 20)) }
    override suspend fun getBankOptions() = flowable { apiService.getBankOptions(emptyMap()) }
    /**
     * Both codes travel in a plain map, with no checks at this level.
     */
    override suspend fun getSubBankOptions(bankCode: String, cityCode: String) = flowable { apiService.getSubBankOptions(mapOf("bankCode" to bankCode, "cityCode" to cityCode)) }
    override suspend fun addBdBankCardInfo(entity: BdBankCardInfoEntity) = flowableNull { apiService.addBdBankCardInfo(json(entity)) }
    override suspend fun updateBdBankCardInfo(entity: BdBankCardInfoEntity) = flowableNull { apiService.updateBdBankCardInfo(json(entity)) }
    /**
     * bdCustomerId is a Long, while the buyer and supplier ids in this class are Ints.
     */
    override suspend fun getBDBankCardInfoByCustomer(bdCustomerId: Long) = flowable { apiService.getBDBankCardInfoByCustomer(body("bdCustomerId" to bdCustomerId)) }
    /**
     * Overloaded by parameter type: a String name selects this paged search and a Long selects the
     * single lookup below, both on one service method. For example, page 2 for "ab" sends name=ab,
     * pageNum=2, pageSize=20.
     */
    override fun getBdCustomerInfoList(name: String) = pager { apiService.getBdCustomerInfoList(body("name" to name, "pageNum" to it, "pageSize" to 20)) }
    override suspend fun getGeoLocation(cityName: String) = flowable { apiService.getGeoLocation(mapOf("cityName" to cityName)) }
    override suspend fun addBdCustomerInfo(entity: BdCustomerInfoEntity) = flowableNull { apiService.addBdCustomerInfo(json(entity)) }
    override suspend fun updateBdCustomerInfo(entity: BdCustomerInfoEntity) = flowableNull { apiService.updateBdCustomerInfo(json(entity)) }
    /**
     * Same endpoint as the paged search, but the body carries only id and flowable wraps one
     * response.
     */
    override suspend fun getBdCustomerInfoList(id: Long) = flowable { apiService.getBdCustomerInfoList(body("id" to id)) }
    override fun getBdDoorheadList() = pager { apiService.getBdDoorheadList(body("pageNum" to it, "pageSize" to 20)) }
    override suspend fun getBDDoorHeadByCustomer(bdCustomerId: Long) = flowable { apiService.getBDDoorHeadByCustomer(body("bdCustomerId" to bdCustomerId)) }
    override suspend fun addBdDoorhead(entity: BdDoorheadEntity) = flowableNull { apiService.addBdDoorhead(json(entity)) }
    override suspend fun updateBdDoorhead(entity: BdDoorheadEntity) = flowableNull { apiService.updateBdDoorhead(json(entity)) }
    override fun getBdExpandPunchList() = pager { apiService.getBdExpandPunchList(body("pageNum" to it, "pageSize" to 20)) }
    override suspend fun addBdExpandPunch(entity: BdExpandPunchEntity) = flowableNull { apiService.addBdExpandPunch(json(entity)) }
    /**
     * The helper receives password first, then mobile, code and nickname, which is not this
     * method's parameter order; all four are Strings, so a reorder compiles without warning.
     */
    override suspend fun addBdUser(mobile: String, code: String, password: String, nickname: String) =
        flowableNull { addBdUserCall(password, mobile, code, nickname) }
    override suspend fun getBDSettledStatics() = flowable { apiService.getBDSettledStatics(body()) }
    override suspend fun getBDOrderData() = flowable { apiService.getBDOrderData(body()) }
    /**
     * page(it) builds a map with pageSize 20; for example, the third page sends pageNum=3,
     * pageSize=20.
     */
    override fun getCircleList() = pager { apiService.getCircleList(page(it)) }
    override suspend fun deleteCircle(id: Int) = flowableNull { apiService.deleteCircle(id) }
    override fun getCircleListMe() = pager { apiService.getCircleListMe(page(it)) }
    override suspend fun publishCircle(entity: RequestPublishCircleEntity) = flowableNull { apiService.publishCircle(json(entity)) }
    override suspend fun commentOnCircle(circleId: Int, content: String, toUserId: Int) =
        flowableNull { apiService.commentOnCircle(body("circleId" to circleId, "content" to content, "toUserId" to toUserId)) }
    /**
     * Like and cancel-like have the same shape: the id as its own argument plus an empty body.
     */
    override suspend fun likeCircle(id: Int) = flowableNull { apiService.likeCircle(id, body()) }
    override suspend fun cancelLikeCircle(id: Int) = flowableNull { apiService.cancelLikeCircle(id, body()) }
    override suspend fun deleteComment(commentId: Int) = flowableNull { apiService.deleteComment(commentId) }
    override suspend fun addDriverPosition(orderId: Int, lat: Double, lng: Double) =
        flowable { apiService.addDriverPosition(body("orderId" to orderId, "lat" to lat, "lng" to lng)) }
    override suspend fun getVideoDetail(id: Long) = flowable { apiService.getVideoDetail(body("id" to id)) }
    override fun getListNoInvoiced() = pager { apiService.getListNoInvoiced(page(it)) }
    /**
     * The filter and the paging share one body, so each page repeats the same fyType and time
     * range with a new pageNum.
     */
    override fun getFyList(fyType: Int, startCrtTm: String, endCrtTm: String) =
        pager { apiService.getFyList(body("fyType" to fyType, "startCrtTm" to startCrtTm, "endCrtTm" to endCrtTm, "pageNum" to it, "pageSize" to 20)) }
    override suspend fun getFyDetail(id: Long) = flowable { apiService.getFyDetail(body("id" to id)) }
    /**
     * Builds OAuth authorization_code options around the code supplied by the caller.
     */
    override suspend fun getWXInfo(code: String) = flowableWX {
        val options = mapOf("appid" to "YOUR_WX_APP_ID", "secret" to "YOUR_WX_APP_SECRET", "code" to code, "grant_type" to "authorization_code")
        // When the noodles.wx.url system property is set, it is passed as the URL; otherwise
        // options is named so the service method's default URL argument applies.
        System.getProperty("noodles.wx.url")?.let { apiService.getWXInfo(it, options) } ?: apiService.getWXInfo(options = options)
    }

    /** ==================采购商（Purchaser）接口 ================**/
    override suspend fun previewSupplierOrder(skuList: List<SkuListEntity>) = flowable { previewSupplierOrderCall(skuList.toMutableList()) }
    /**
     * Takes a RequestAddOrderEntity, not the RequestCalExpressFeeEntity that the buyer version
     * takes.
     */
    override suspend fun calSupplierExpressFee(entity: RequestAddOrderEntity) = flowable { apiService.calSupplierExpressFee(json(entity)) }
    override suspend fun addSupplierOrder(entity: RequestAddOrderEntity) = flowable { apiService.addSupplierOrder(json(entity)) }
    override suspend fun getSupplierOrderNum() = flowable { apiService.getSupplierOrderNum(emptyMap()) }
    override suspend fun getBuyerOrderNum() = flowable { apiService.getBuyerOrderNum(emptyMap()) }
    override suspend fun shopBind() = flowable { apiService.shopBind(body()) }
    override suspend fun shopApply() = flowableNull { apiService.shopApply(body()) }
    /**
     * The caller's map is forwarded unchanged.
     */
    override suspend fun getOpenStoreList(map: Map<String, Any>) = flowable { apiService.getOpenStoreList(map) }
    override suspend fun applyOpenStore(cityCode: String, name: String, phone: String, code: String) =
        flowableNull { apiService.applyOpenStore(body("cityCode" to cityCode, "name" to name, "phone" to phone, "code" to code)) }
    /**
     * The helper takes the page first, then the notice type.
     */
    override fun getNoticeList(type: Int) = pager { getNoticeList(it, type) }
    override suspend fun getNoticeDetail(id: Int) = flowable { apiService.getNoticeDetail(id) }
    /**
     * Same inline body with 20 items per page as the other list calls built with body().
     */
    override fun getSocialList() = pager { apiService.getSocialList(body("pageNum" to it, "pageSize" to 20)) }

    /** ==================通用（Common）接口 ================**/
    override suspend fun getLastestVersion(options: Map<String, Int>) = flowable { apiService.getLastestVersion(options) }
    override suspend fun getShopInfo(id: Int) = flowable { apiService.getShopInfo(id, emptyMap()) }
    override suspend fun getSupplierShopInfo() = flowable { apiService.getSupplierShopInfo(emptyMap()) }
    override suspend fun saveSupplierShopInfo(entity: ShopDetailEntity) = flowableNull { apiService.saveSupplierShopInfo(json(entity)) }
    override suspend fun getNearShopList(name: String) = flowable { getNearShopListCall(name) }
    /**
     * The caller's mutable map is forwarded as is; this method neither copies it nor adds keys.
     */
    override suspend fun getShopCategoryList(shopId: Int, map: MutableMap<String, Any>) = flowable { apiService.getShopCategoryList(shopId, map) }
    /**
     * Aliased for the same reason as login; this call is not driven by pager, so the caller
     * chooses pageNum.
     */
    override suspend fun getShopItemList(categoryId: Int, shopId: Int, pageNum: Int) = flowable { getShopItemListCall(categoryId, shopId, pageNum) }
    override suspend fun getShopItemDetail(id: Int) = flowable { apiService.getShopItemDetail(id, emptyMap()) }
    override suspend fun sendSupplierOrder(id: Int) = flowableNull { apiService.sendSupplierOrder(id) }
    /**
     * The name filter comes first and the page second.
     */
    override fun getSupplierOrderPrintSetList(name: String) = pager { getSupplierOrderPrintSetList(name, it) }
    /**
     * The top-level helper has the same name and Int parameter, so only the alias keeps this from
     * recursing.
     */
    override suspend fun updatePrintSet(printSetId: Int) = flowableNull { updatePrintSetCall(printSetId) }
    override suspend fun getSupplierPrintDeviceInfo() = flowable { apiService.getSupplierPrintDeviceInfo(emptyMap()) }
    override suspend fun bindDevice(rid: String) = flowableNull { apiService.bindDevice(body("rid" to rid)) }
    override suspend fun orderPrint(entity: RequestOrderPrintEntity) = flowableNull { apiService.orderPrint(json(entity)) }
    override suspend fun updateNickName(nickname: String) = flowableNull { apiService.updateNickName(body("nickname" to nickname)) }
    override suspend fun updateHeader(header: String) = flowableNull { apiService.updateHeader(body("header" to header)) }
    override suspend fun getCompanyPhone() = flowable { apiService.getCompanyPhone(emptyMap()) }
    override suspend fun getSupplierUserCartNum() = flowable { apiService.getSupplierUserCartNum(emptyMap()) }
    override suspend fun getSupplierMallItemCartList(shopId: Int) = flowable { apiService.getSupplierMallItemCartList(mapOf("shopId" to shopId)) }
    override suspend fun clearSupplierCart(shopId: Int) = flowableNull { apiService.clearSupplierCart(shopId) }
    override suspend fun addSupplierCart(skuId: Int, num: Int) = flowableNull { apiService.addSupplierCart(body("skuId" to skuId, "num" to num)) }
    override suspend fun updateSupplierCart(skuId: Int, num: Int) = flowableNull { apiService.updateSupplierCart(body("skuId" to skuId, "num" to num)) }
    override suspend fun deleteSupplierCart(id: Int) = flowableNull { apiService.deleteSupplierCart(id) }
    /**
     * Aliased like removeBuyerItemCart, because the top-level helper has the same signature.
     */
    override suspend fun removeSupplierMallItemCart(ids: MutableList<Int>) = flowableNull { removeSupplierMallItemCartCall(ids) }
    /**
     * The category comes first and the page second.
     */
    override fun getSupplierItemPage(categoryId: Int) = pager { getSupplierItemPage(categoryId, it) }
    /**
     * This one is not suspend, unlike the other flowable calls; it compiles because flowable
     * itself is not a suspend function, so callers can build it outside a coroutine.
     */
    override fun getSupplierMallOrderDetail(id: Int) = flowable { apiService.getSupplierMallOrderDetail(id, emptyMap()) }
    override suspend fun supplierOrderRefuseRefund(entity: RequestRefundEntity) = flowableNull { apiService.supplierOrderRefuseRefund(json(entity)) }
    override suspend fun getCashoutList() = flowable { apiService.getCashoutList(emptyMap()) }
    override fun getCashoutPage() = pager { apiService.getCashoutPage(page(it)) }
    override suspend fun getCashoutDetail(id: Int) = flowable { apiService.getCashoutDetail(id) }
    /**
     * The id and failReason are sent together in one body.
     */
    override suspend fun cancalCashout(id: Int, failReason: String) = flowableNull { apiService.cancalCashout(body("id" to id, "failReason" to failReason)) }
    /**
     * The amount goes in as a Double, with no rounding here.
     */
    override suspend fun applyCashout(amount: Double, userBankCardId: Int) = flowableNull { apiService.applyCashout(body("amount" to amount, "userBankCardId" to userBankCardId)) }
    /**
     * Putting an item on sale and taking it off use separate endpoints, each given just the id.
     */
    override suspend fun supplierItemOn(id: Int) = flowableNull { apiService.supplierItemOn(id) }
    override suspend fun supplierItemOff(id: Int) = flowableNull { apiService.supplierItemOff(id) }
    override suspend fun addSupplierItem(entity: ShopItemEntity) = flowableNull { apiService.addSupplierItem(json(entity)) }
    override suspend fun editSupplierItem(entity: ShopItemEntity) = flowableNull { apiService.editSupplierItem(json(entity)) }
    override suspend fun deleteSupplierItem(id: Int) = flowableNull { apiService.deleteSupplierItem(id) }
    /**
     * Category add and edit are wrapped with flowable, while the matching tag calls below use
     * flowableNull.
     */
    override suspend fun addSupplierItemCategory(entity: ShopItemCategoryEntity) = flowable { apiService.addSupplierItemCategory(json(entity)) }
    override suspend fun getSupplierItemCategoryList() = flowable { apiService.getSupplierItemCategoryList(emptyMap()) }
    override suspend fun getSupplierItemCategoryDetail(id: Int) = flowable { apiService.getSupplierItemCategoryDetail(id) }
    override suspend fun getSupplierItemDetail(id: Int) = flowable { apiService.getSupplierItemDetail(id) }
    override suspend fun editSupplierItemCategory(entity: ShopItemCategoryEntity) = flowable { apiService.editSupplierItemCategory(json(entity)) }
    override suspend fun deleteSupplierItemCategory(id: Int) = flowableNull { apiService.deleteSupplierItemCategory(id) }
    override suspend fun addSupplierItemTag(entity: ShopItemTagEntity) = flowableNull { apiService.addSupplierItemTag(json(entity)) }
    override suspend fun editSupplierItemTag(entity: ShopItemTagEntity) = flowableNull { apiService.editSupplierItemTag(json(entity)) }
    override suspend fun getSupplierItemTagList() = flowable { apiService.getSupplierItemTagList(emptyMap()) }
    override suspend fun getSupplierItemTagDetail(id: Int) = flowable { apiService.getSupplierItemTagDetail(id) }
    override suspend fun deleteSupplierItemTag(id: Int) = flowableNull { apiService.deleteSupplierItemTag(id) }
    /**
     * The helper receives password, openid, mobile, code and nickname in that order, which differs
     * from this signature; all are Strings, so the compiler won't catch a swap.
     */
    override suspend fun register(mobile: String, code: String, password: String, nickname: String, openid: String) =
        flowableNull { registerCall(password, openid, mobile, code, nickname) }
    override suspend fun relateOpenidAndMobile(mobile: String, code: String, openid: String) =
        flowableNull { apiService.relateOpenidAndMobile(body("mobile" to mobile, "code" to code, "openid" to openid)) }
    override suspend fun getAdList(map: Map<String, String>) = flowable { apiService.getAdList(map) }
    /**
     * Calls the three-argument helper, not the two-argument paged override below; a null pageNum
     * becomes page 1, so (5, "x", null) asks for page 1 of category 5.
     */
    override suspend fun getPlatformItemList(categoryId: Int?, name: String, pageNum: Int?) = flowable { getPlatformItemListPaging(categoryId, name, pageNum ?: 1) }
    /**
     * The same helper driven by pager; a null categoryId is passed through as is.
     */
    override fun getPlatformItemListPaging(categoryId: Int?, name: String) = pager { getPlatformItemListPaging(categoryId, name, it) }
    override suspend fun getPlatformShopItemDetail(id: Int) = flowable { apiService.getPlatformShopItemDetail(id, emptyMap()) }
    override suspend fun getPlatformOfficialSubsidyItemList() = flowable { apiService.getPlatformOfficialSubsidyItemList(emptyMap()) }
    override suspend fun getPlatformItemCategoryOptions() = flowable { apiService.getPlatformItemCategoryOptions(emptyMap()) }
    /**
     * page(it) gives the address list 20 entries per page.
     */
    override fun getAddressList() = pager { apiService.getAddressList(page(it)) }
    override suspend fun setAddressDefault(id: Int) = flowableNull { apiService.setAddressDefault(id, body()) }
    override suspend fun addAddress(entity: RequestAddressEntity) = flowableNull { apiService.addAddress(json(entity)) }
    override suspend fun editAddress(entity: RequestAddressEntity) = flowableNull { apiService.editAddress(json(entity)) }
    override suspend fun deleteAddress(id: Int) = flowableNull { apiService.deleteAddress(id) }
    override suspend fun getAddressDefault() = flowable { apiService.getAddressDefault(emptyMap()) }
    override suspend fun getAddress(id: Int) = flowable { apiService.getAddress(id) }
    override suspend fun getAddressOptions() = flowable { apiService.getAddressOptions(emptyMap()) }
    override suspend fun getMyShopInfo() = flowableNull { apiService.getMyShopInfo(body()) }
    override suspend fun getMyShopPrivateInfo() = flowable { apiService.getMyShopPrivateInfo(body()) }
    override suspend fun saveShopPrivate(entity: MyShopPrivateInfoEntity) = flowableNull { apiService.saveShopPrivate(json(entity)) }
    override suspend fun getMyShopEnterpriseInfo() = flowable { apiService.getMyShopEnterpriseInfo(body()) }
    override suspend fun saveShopSmall(entity: MyShopSmallInfoEntity) = flowableNull { apiService.saveShopSmall(json(entity)) }
    override suspend fun getMyShopSmallInfo() = flowable { apiService.getMyShopSmallInfo(body()) }
    override suspend fun saveShopEnterprise(entity: MyShopEnterpriseInfoEntity) = flowableNull { apiService.saveShopEnterprise(json(entity)) }
    override suspend fun personalAuditApply(entity: RequestPersonalAuditApplyEntity) = flowableNull { apiService.personalAuditApply(json(entity)) }
    override suspend fun companyAuditApply(entity: RequestCompanyAuditApplyEntity) = flowableNull { apiService.companyAuditApply(json(entity)) }
    override fun getRefundOrderList() = pager { apiService.getRefundOrderList(page(it)) }
    override suspend fun getExpressOptions() = flowable { apiService.getExpressOptions(emptyMap()) }
    /**
     * Refund detail and its logs take the same refundId and an empty map.
     */
    override suspend fun getRefundOrderDetail(refundId: Int) = flowable { apiService.getRefundOrderDetail(refundId, emptyMap()) }
    override suspend fun getRefundOrderLogs(refundId: Int) = flowable { apiService.getRefundOrderLogs(refundId, emptyMap()) }
    override suspend fun refundBuyerOrder(entity: RequestRefundOrderEntity) = flowableNull { apiService.refundBuyerOrder(json(entity)) }
    override suspend fun getRefundReceiveAddress() = flowable { apiService.getRefundReceiveAddress(emptyMap()) }
    override suspend fun sendExpressRefundOrder(entity: RequestExpressRefundOrderEntity) = flowableNull { apiService.sendExpressRefundOrder(json(entity)) }
    override suspend fun updateExpressRefundOrder(entity: RequestExpressRefundOrderEntity) = flowableNull { apiService.updateExpressRefundOrder(json(entity)) }
    override suspend fun closeBuyerRefund(entity: RequestRefundEntity) = flowableNull { apiService.closeBuyerRefund(json(entity)) }
    override suspend fun getRefundTypeOptions() = flowable { apiService.getRefundTypeOptions(emptyMap()) }
    override suspend fun getRefundReasonTypeOptions() = flowable { apiService.getRefundReasonTypeOptions(emptyMap()) }
    override suspend fun supplierOrderSureRefund(entity: RequestRefundEntity) = flowableNull { apiService.supplierOrderSureRefund(json(entity)) }
    /**
     * The page comes first, then the status, matching getBuyerMallOrderList.
     */
    override fun getBuyerOrderList(status: Int) = pager { getBuyerOrderList(it, status) }
    override suspend fun getBuyerOrderDetail(id: Int) = flowable { apiService.getBuyerOrderDetail(id, emptyMap()) }
    override fun getBuyerInvoiceHeaderList() = pager { apiService.getBuyerInvoiceHeaderList(page(it)) }
    override suspend fun getBuyerInvoiceHeaderDetail(id: Int) = flowable { apiService.getBuyerInvoiceHeaderDetail(id) }
    /**
     * Invoice-header add and edit use flowable, while the delete below uses flowableNull.
     */
    override suspend fun addBuyerInvoiceHeader(entity: BuyerInvoiceHeaderEntity) = flowable { apiService.addBuyerInvoiceHeader(json(entity)) }
    override suspend fun editBuyerInvoiceHeader(entity: BuyerInvoiceHeaderEntity) = flowable { apiService.editBuyerInvoiceHeader(json(entity)) }
    override suspend fun deleteBuyerInvoiceHeader(id: Int) = flowableNull { apiService.deleteBuyerInvoiceHeader(id) }
    override suspend fun getBuyerInvoiceHeaderOptions() = flowable { apiService.getBuyerInvoiceHeaderOptions(emptyMap()) }
    /**
     * The id plus an empty body, the same shape as setAddressDefault.
     */
    override suspend fun setInvoiceDefault(id: Int) = flowableNull { apiService.setInvoiceDefault(id, body()) }
    override fun getBuyerInvoiceApplyList() = pager { apiService.getBuyerInvoiceApplyList(page(it)) }
    override suspend fun getBuyerInvoiceApplyDetail(id: Int) = flowable { apiService.getBuyerInvoiceApplyDetail(id) }
    override suspend fun buyerInvoiceApply(entity: RequestBuyerInvoiceApplyEntity) = flowableNull { apiService.buyerInvoiceApply(json(entity)) }
    override suspend fun getSocialCityList() = flowable { apiService.getSocialCityList(body()) }
    /**
     * Social city and social record ids are Longs sent inside a body, not as a separate argument.
     */
    override suspend fun getSocialCityDetail(id: Long) = flowable { apiService.getSocialCityDetail(body("id" to id)) }
    override suspend fun getSocialDetail(id: Long) = flowable { apiService.getSocialDetail(body("id" to id)) }
    override suspend fun addSocialRecord(entity: SocialEntity) = flowableNull { apiService.addSocialRecord(json(entity)) }
    override suspend fun editSocialRecord(entity: SocialEntity) = flowableNull { apiService.editSocialRecord(json(entity)) }
    /**
     * Delete also puts the id in a body, unlike the supplier deletes, which pass the bare id.
     */
    override suspend fun deleteSocialRecord(id: Long) = flowableNull { apiService.deleteSocialRecord(body("id" to id)) }

    // --- 品牌招商接口 ---
    override suspend fun getInvestBrandList(map: Map<String, Any>) = flowable { apiService.getInvestBrandList(map) }
    override suspend fun getInvestBrandDetail(id: Int) = flowable { apiService.getInvestBrandDetail(id, emptyMap()) }
    /**
     * page(it) sets 20 brands per page.
     */
    override fun getInvestBrandPage() = pager { apiService.getInvestBrandPage(page(it)) }
    /**
     * Aliased because the top-level helper has the same name and String parameter.
     */
    override suspend fun listDayCount4Month(yearMonth: String) = flowable { listDayCount4MonthCall(yearMonth) }
    override suspend fun getMyBDTask(month: String) = flowable { apiService.getMyBDTask(body("month" to month)) }
    /**
     * The helper takes status, then type, with the page last.
     */
    override fun getSupplierOrderRefundList(status: Int, type: Int) = pager { getSupplierOrderRefundList(status, type, it) }

    /** ==================上传接口 ================**/
    // PUT 文件到 OBS 签名地址，空响应体视为成功
    override suspend fun uploadFile(url: String, filePath: String) =
        flowableWXNull { apiService.uploadFile(url, File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())) }
}
