/*
 * Defines the app's fixed set of navigation destinations as a sealed hierarchy of singleton
 * objects, each holding one route string. Callers refer to a destination through its object and
 * read route to get the string key. The class holds no state beyond these constants and performs
 * no navigation itself. Route strings mirror the object names, and all are plain literals except
 * OrderPreview, whose route contains an {extra} placeholder segment. The inline comments group
 * entries by feature area, such as merchant onboarding, buyer refunds, invoicing and the BD video
 * tasks.
 */
package com.elvivik.noodles.navigation

/**
 * Because Screen is sealed, it can only be subclassed in this module and package, so a when over a
 * Screen value can be exhaustive without an else branch. Adding an object here breaks such when
 * expressions until they handle it. Each subclass is an object, so there is exactly one instance
 * per destination and equality is identity. The route is a constructor val fixed at creation.
 * Every shown route is distinct, but nothing here enforces that, so a duplicated string would make
 * two destinations share one key.
 */
sealed class Screen(val route: String){
    //闪屏页
    object Splash : Screen("Splash")
    //登录
    object Login : Screen("Login")
    //注册
    object Register : Screen("Register")
    //商家入驻
    object MerchantsToJoin : Screen("MerchantsToJoin")
    //设置
    object Setting : Screen("Setting")
    //修改密码
    object ModifyPassword : Screen("ModifyPassword")
    //忘记密码
    object ForgetPassword : Screen("ForgetPassword")
    //关联微信
    object RelateOpenid : Screen("RelateOpenid")
    //主页
    object Main : Screen("Main")
    //地图选址
    object LocationForMap : Screen("LocationForMap")
    //上传地图选址
    object UploadLocationForMap : Screen("UploadLocationForMap")
    //我的订单
    object MyOrder : Screen("MyOrder")
    //订单详情
    object OrderDetail : Screen("OrderDetail")
    //商城订单详情
    object MallOrderDetail : Screen("MallOrderDetail")
    //我的商城订单
    object MyMallOrder : Screen("MyMallOrder")
    //店铺详情
    object ShopDetail : Screen("ShopDetail")
    //店铺收藏
    object StoreCollection : Screen("StoreCollection")
    //搜索
    object Search : Screen("Search")
    //周边商家
    object NearByShop : Screen("NearByShop")
    //商品详情
    object MerchandiseDetail : Screen("MerchandiseDetail")
    //我的设备
    object MyDevice: Screen("MyDevice")
    //我的资产
    object MyAssets: Screen("MyAssets")
    //开店进度
    object OpenStoreProgress: Screen("OpenStoreProgress")
    //商户旧版-小商户入驻信息
    object SmallInfo : Screen("SmallInfo")
    // 商户旧版-商户信息
    object SmallShopInfo : Screen("SmallShopInfo")
    // 商户旧版-负责人信息
    object SmallResponsible : Screen("SmallResponsible")
    // 商户旧版-商户结算
    object SmallSettlement : Screen("SmallSettlement")
    // 商户旧版-食品经营许可
    object SmallFoodSanitation : Screen("SmallFoodSanitation")

    /************个体户***************/
    // 商户旧版-个体户-商户信息
    object PrivateInfo : Screen("PrivateInfo")
    //个体户-商户信息
    object PrivateShopInfo : Screen("PrivateShopInfo")
    //个体户-营业执照
    object PrivateBusinessLicense : Screen("PrivateBusinessLicense")
    //个体户-法人身份证
    object PrivateLegalPerson : Screen("PrivateLegalPerson")
    //个体户-食品经营许可
    object PrivateFoodSanitation : Screen("PrivateFoodSanitation")
    //个体户-商户结算
    object PrivateSettlement : Screen("PrivateSettlement")

    /************企业***************/
    // 商户旧版-企业-商户信息
    object EnterpriseInfo: Screen("EnterpriseInfo")
    //企业-商户信息
    object EnterpriseShopInfo : Screen("EnterpriseShopInfo")
    //企业-营业执照
    object EnterpriseBusinessLicense : Screen("EnterpriseBusinessLicense")
    //企业-法人身份证
    object EnterpriseLegalPerson : Screen("EnterpriseLegalPerson")
    //企业-食品经营许可
    object EnterpriseFoodSanitation : Screen("EnterpriseFoodSanitation")
    //企业-负责人信息
    object EnterpriseManagerInfo : Screen("EnterpriseManagerInfo")
    //企业-受益人信息
    object EnterpriseBeneficiaryInfo : Screen("EnterpriseBeneficiaryInfo")
    //企业-商户结算
    object EnterpriseSettlement : Screen("EnterpriseSettlement")

    /************商户商圈***************/
    //商户商圈
    object BossCircle : Screen("BossCircle")
    //我的商圈
    object MyBossCircle : Screen("MyBossCircle")
    //发布商圈
    object PublishCircle : Screen("PublishCircle")

    //隐私政策
    object PrivacyPolicy: Screen("PrivacyPolicy")

    //投资品牌列表
    object InvestBrandList: Screen("InvestBrandList")
    //投资品牌详情
    object InvestBrandDetail: Screen("InvestBrandDetail")
    //消息公告详情
    object NoticeDetail: Screen("NoticeDetail")

    //拍摄历史视频列表
    object BDVideoList: Screen("BDVideoList")
    //拍摄历史视频列表详情
    object BDVideoDetail: Screen("BDVideoDetail")
    //视频播放
    object VideoPlayer: Screen("VideoPlayer")

    //小视频拍摄任务页
    object BDMain: Screen("BDMain")
    //新增或编辑门头拍摄
    object BDAddOrEditDoorHead: Screen("BDAddOrEditDoorHead")
    //新增或编辑客流客单价录入
    object BDAddOrEditCustomerInfo: Screen("BDAddOrEditCustomerInfo")
    //新增或编辑银行卡录入
    object BDAddOrEditBankCardInfo: Screen("BDAddOrEditBankCardInfo")
    //新增商家
    object BDAddMerchant: Screen("BDAddMerchant")
    //客流客单价录入
    object BDCustomerManager: Screen("BDCustomerManager")
    //商家管理
    object BDMerchantManager: Screen("BDMerchantManager")
    //我的任务
    object BDMyTask: Screen("BDMyTask")
    //扩展拍摄列表
    object BDExpandPunchList: Screen("BDExpandPunchList")
    //提现
    object Withdrawals: Screen("Withdrawals")
    //提现记录
    object WithdrawalsRecord: Screen("WithdrawalsRecord")
    //开店流程
    object BusinessFlow: Screen("BusinessFlow")
    //供应商店铺家装
    object ShopFurnish: Screen("ShopFurnish")

    //供应商选择经营主体
    object SupplierEntitySelect: Screen("SupplierEntitySelect")

    //供应商/商家退款
    object SupplierRefund: Screen("SupplierRefund")

    //消费者/买家退款
    object BuyerRefund: Screen("BuyerRefund")

    /**
     * This is the refund-type selection step in the buyer refund group. Like its neighbours, its
     * route is a bare literal with no placeholder segment, so the route string itself carries no
     * arguments.
     */
    object SelectBuyerRefundType: Screen("SelectBuyerRefundType")

    /**
     * This is the route of the refund request step. The route is not derived from the object name,
     * so the object name and the string must be kept in step by hand.
     */
    object RequestRefund: Screen("RequestRefund")

    //商家认证
    object CertificationSelect: Screen("CertificationSelect")

    //消费者买家实名认证
    object BuyerCertificationSelect: Screen("BuyerCertificationSelect")
    /**
     * This is the personal variant under the buyer certification heading above
     * BuyerCertificationSelect. It and the enterprise variant on the next line follow the same
     * literal-route pattern.
     */
    object BuyerCertificationPersonal: Screen("BuyerCertificationPersonal")
    /**
     * This is the enterprise counterpart of the personal entry. Callers read route rather than the
     * object name, so renaming either route string changes the key that every caller sees.
     */
    object BuyerCertificationEnterprise: Screen("BuyerCertificationEnterprise")

    //开票信息
    object InvoiceApply: Screen("InvoiceApply")

    //抬头列表
    object InvoiceInfo: Screen("InvoiceInfo")
    //新增/编辑开票
    object AddOrEditInvoiceHeader: Screen("AddOrEditInvoiceHeader")
    //打印设置
    object PrintSet: Screen("PrintSet")

    //投保人信息
    object InsuredInfo: Screen("InsuredInfo")
    //新增/编辑投保信息
    object AddOrEditInsuredDetail: Screen("AddOrEditInsuredDetail")

    // 开票申请
    object AddInvoice: Screen("AddInvoice")
    //打印
    object Print: Screen("Print")
    //我的地址
    object MyAddress: Screen("MyAddress")
    //新增或修改地址
    object AddOrEditAddress: Screen("AddOrEditAddress")
    //确认下单
    object OrderPreview: Screen("OrderPreview/{extra}")
    //新增/编辑商品
    object AddOrEditMerchandise: Screen("AddOrEditMerchandise")
    //商品管理
    object MerchandiseManage: Screen("MerchandiseManage")
    //WebView加载商协
    object SignWebView: Screen("SignWebView")
    //WebView页
    object WebView: Screen("WebView")
    //更换昵称
    object UpdateNickName: Screen("UpdateNickName")
    // 供应商订单列表
    object SalesOrderList: Screen("SalesOrderList")
    // 供应商订单详情
    object SalesOrderDetail: Screen("SalesOrderDetail")

}
