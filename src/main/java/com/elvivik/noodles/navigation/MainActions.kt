package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import com.elvivik.noodles.model.ExtraInvoiceEntity
import com.elvivik.noodles.model.ExtraOrderDetailEntity

class MainActions(val navController: NavController) {
 val upPress: () -> Unit = { navController.navigateUp() }
 val popBackStack: () -> Unit = { navController.popBackStack() }
 val gotoPrivacyPolicy: () -> Unit = { navController.navigate(AppRoute.PRIVACY_POLICY) }
 val gotoMain: () -> Unit = { navController.navigate(AppRoute.Main) }
 val popUpToMain: () -> Unit = { navController.navigatePopUpToWhenLaunch(AppRoute.Main) }
 val popUpToBDMain: () -> Unit = { navController.navigatePopUpToWhenLaunch(AppRoute.BDMain) }
 val gotoNoticeDetail: (Int) -> Unit =
  { id: Int -> navController.navigate("${AppRoute.NOTICE_DETAIL}/${id}") }
 val gotoLogin: () -> Unit = { navController.navigate(AppRoute.LOGIN) }
 val gotoRegister: () -> Unit = { navController.navigateToRegister() }
 val gotoForgetPassword: () -> Unit = { navController.navigateToForgetPassword() }
 val gotoModifyPassword: () -> Unit = { navController.navigate(AppRoute.MODIFYPASSWORD) }
 val gotoRelateOpenid: (String) -> Unit = { openid: String -> navController.navigate(
   "${AppRoute.RELATE_OPENID}/${openid}") }
 val gotoSetting: () -> Unit = { navController.navigateAnimSetting() }
 val gotoMyAddress: () -> Unit = { navController.navigateMyAddress() }
 val gotoBuyerRefund: () -> Unit = { navController.navigate(AppRoute.BUYER_REFUND) }
 val gotoSupplierRefund: () -> Unit = { navController.navigate(AppRoute.SUPPLIER_REFUND) }
 val gotoMerchandiseManage: () -> Unit = { navController.navigate(AppRoute.MERCHANDISE_MANAGE) }
 val backToMerchandiseManage: () -> Unit = { navController.backToMerchandiseManage() }
 val gotoPrintSet: () -> Unit = { navController.navigate(AppRoute.PRINT_SETTING) }
 val backToMyAddress: () -> Unit = { navController.backToMyAddress() }
 val gotoSelectAddress: (ExtraOrderDetailEntity) -> Unit =
  { entity: ExtraOrderDetailEntity -> navController.gotoSelectAddress(entity) }
 val gotoAddInvoice: (ExtraInvoiceEntity) -> Unit =
  { entity: ExtraInvoiceEntity -> navController.gotoAddInvoice(entity) }
 val gotoAddOrEditAddress: (Int) -> Unit =
  { id: Int -> navController.gotoAddOrEditAddress(id) }
 val gotoPrint: (Int) -> Unit = { orderId: Int -> navController.gotoPrint(orderId) }

 val gotoAddOrEditMerchandise: (Int) -> Unit =
  { id: Int -> navController.gotoAddOrEditMerchandise(id) }
 val gotoSearch: () -> Unit = { navController.gotoSearch() }
 val gotoBusinessFlow: () -> Unit = { navController.gotoBusinessFlow() }
 val gotoShopDetail: (Int) -> Unit = { merchantId: Int -> navController.gotoShopDetail(merchantId) }
 val gotoMerchandiseDetail: (Int, Int) -> Unit =
  { merchantId: Int, commodityId: Int ->
   navController.gotoMerchandiseDetail(
    merchantId,
    commodityId
   )
  }

 val gotoOrderPreview: (ExtraOrderDetailEntity) -> Unit =
  { entity: ExtraOrderDetailEntity -> navController.gotoOrderPreview(entity) }
 val gotoMyAssets: () -> Unit = { navController.gotoMyAssets() }
 val gotoWithdrawalsRecord: () -> Unit = { navController.gotoWithdrawalsRecord() }
 val gotoWithdrawals: () -> Unit = { navController.gotoWithdrawals() }
 val gotoBossCircle: () -> Unit = { navController.gotoBossCircle() }
 val backToBossCircle: () -> Unit = { navController.backToBossCircle() }
 val gotoInsuredInfo: () -> Unit = { navController.gotoInsuredInfo() }
 val gotoAddOrEditInsuredDetail: (Long, Boolean) -> Unit =
  { id: Long, canEdit: Boolean -> navController.gotoAddOrEditInsuredDetail(id, canEdit) }
 val backToInsuredInfo: () -> Unit = { navController.backToInsuredInfo() }
 val gotoPublishCircle: () -> Unit = { navController.gotoPublishCircle() }

 val gotoMyBossCircle: () -> Unit = { navController.gotoMyBossCircle() }
 val gotoMyDevice: () -> Unit = { navController.gotoMyDevice() }
 val gotoInvoiceInfo: () -> Unit = { navController.gotoInvoiceInfo() }
 val gotoInvoiceApply: () -> Unit = { navController.gotoInvoiceApply() }
 val backToInvoiceInfo: () -> Unit = { navController.backToInvoiceInfo() }

 val gotoAddOrEditInvoiceHeader: (Int) -> Unit =
  { id: Int -> navController.gotoAddOrEditInvoice(id) }
 val gotoMallOrderDetail: (Int) -> Unit = { orderId: Int ->
  navController.gotoMallOrderDetail(orderId)
 }
 val gotoOrderDetail: (Int) -> Unit = { orderId: Int ->
  navController.gotoOrderDetail(orderId)
 }
 val gotoSelectBuyerRefundType: (Int) -> Unit = { merchantId: Int ->
  navController.gotoSelectBuyerRefundType(merchantId)
 }
 val gotoRequestRefund: (Int, Int) -> Unit = { orderId: Int, orderItemId: Int ->
  navController.gotoRequestRefund(orderId, orderItemId)
 }
 val gotoMyOrder: (Int) -> Unit = { index: Int ->
  navController.gotoMyOrder(index)
 }
 val gotoMyMallOrder: (Int) -> Unit = { index: Int ->
  navController.gotoMyMallOrder(index)
 }
 val gotoOpenStoreProgress: () -> Unit = { navController.gotoOpenStoreProgress() }
 val gotoMerchantsToJoin: () -> Unit = { navController.gotoMerchantsToJoin() }
 val gotoInvestBrandList: () -> Unit = { navController.gotoInvestBrandList() }
 val gotoInvestBrandDetail: (Int) -> Unit =
  { id: Int -> navController.gotoInvestBrandDetail(id) }
 val gotoUpdateNickName: (String) -> Unit =
  { nickName: String -> navController.gotoUpdateNickName(nickName) }
 val gotoCertificationSelect: () -> Unit = { navController.gotoCertificationSelect() }
 val gotoSupplierEntitySelect: () -> Unit = { navController.gotoSupplierEntitySelect() }
 val gotoPrivateInfo: () -> Unit = { navController.gotoPrivateInfo() }
 val gotoPrivateBusinessLicense: () -> Unit = { navController.gotoPrivateBusinessLicense() }
 val gotoPrivateFoodSanitation: () -> Unit = { navController.gotoPrivateFoodSanitation() }
 val gotoPrivateLegalPerson: () -> Unit = { navController.gotoPrivateLegalPerson() }
 val gotoPrivateShopInfo: () -> Unit = { navController.gotoPrivateShopInfo() }
 val gotoPrivateSettlement: () -> Unit = { navController.gotoPrivateSettlement() }
 val gotoSmall: () -> Unit = { navController.gotoSmall() }
 val gotoSmallFoodSanitation: () -> Unit = { navController.gotoSmallFoodSanitation() }
 val gotoSmallResponsible: () -> Unit = { navController.gotoSmallResponsible() }
 val gotoSmallShopInfo: () -> Unit = { navController.gotoSmallShopInfo() }
 val gotoSmallSettlement: () -> Unit = { navController.gotoSmallSettlement() }
 val gotoEnterpriseInfo: () -> Unit = { navController.gotoEnterpriseInfo() }
 val gotoEnterpriseBusinessLicense: () -> Unit = { navController.gotoEnterpriseBusinessLicense() }
 val gotoEnterpriseFoodSanitation: () -> Unit = { navController.gotoEnterpriseFoodSanitation() }
 val gotoEnterpriseLegalPerson: () -> Unit = { navController.gotoEnterpriseLegalPerson() }
 val gotoEnterpriseBeneficiaryInfo: () -> Unit = { navController.gotoEnterpriseBeneficiaryInfo() }
 val gotoEnterpriseManagerInfo: () -> Unit = { navController.gotoEnterpriseManagerInfo() }
 val gotoEnterpriseShopInfo: () -> Unit = { navController.gotoEnterpriseShopInfo() }
 val gotoEnterpriseSettlement: () -> Unit = { navController.gotoEnterpriseSettlement() }
 val gotoBuyerCertificationSelect: () -> Unit = { navController.gotoBuyerCertificationSelect() }
 val gotoBuyerCertificationEnterprise: () -> Unit =
  { navController.gotoBuyerCertificationEnterprise() }
 val gotoBuyerCertificationPersonal: () -> Unit =
  { navController.gotoBuyerCertificationPersonal() }
 val gotoNearByShop: () -> Unit = { navController.gotoNearByShop() }
 val gotoShopFurnish: () -> Unit = { navController.gotoShopFurnish() }
 val gotoWebView: (String) -> Unit =
  { url: String -> navController.gotoWebView(url) }
 val gotoSignWebView: (String, String, String) -> Unit =
  { targetUrl: String, callBackUrl: String, title: String ->
   navController.gotoSignWebView(
    targetUrl,
    callBackUrl,
    title
   )
  }
 val gotoVideoPlayer: (String, String) -> Unit = { title: String, videoUrl: String ->
  navController.gotoVideoPlayer(
   title,
   videoUrl
  )
 }
 val gotoUploadLocationForMap: (Int) -> Unit =
  { openState: Int -> navController.gotoUploadLocationForMap(openState) }
 val gotoLocationForMap: (Int) -> Unit =
  { merchantId: Int -> navController.gotoLocationForMap(merchantId) }

 val gotoStoreCollection: () -> Unit = { navController.gotoStoreCollection() }
 val gotoSalesOrderList: () -> Unit = { navController.gotoSalesOrderList() }
 val gotoSalesOrderDetail: (Long) -> Unit =
  { orderId: Long -> navController.gotoSalesOrderDetail(orderId) }
 val gotoBDCustomerManager: () -> Unit = { navController.gotoBDCustomerManager() }
 val popUpToBDCustomerManager: () -> Unit =
  { navController.navigatePopUpToWhenLaunch(AppRoute.BD_CUSTOMER_MANAGER) }
 val gotoBDAddOrEditCustomerInfo: (Long) -> Unit =
  { clientId: Long -> navController.gotoBDAddOrEditCustomerInfo(clientId) }
 val gotoBDVideoList: () -> Unit = { navController.gotoBDVideoList() }
 val gotoBDVideoDetail: (Long) -> Unit =
  { id: Long -> navController.gotoBDVideoDetail(id) }
 val gotoBDMyTask: () -> Unit = { navController.gotoBDMyTask() }
 val gotoBDExpandPunchList: () -> Unit = { navController.gotoBDExpandisionAchievements() }
 val popUpToBDExpandPunchList: () -> Unit =
  { navController.navigatePopUpToWhenLaunch(AppRoute.BD_EXPANDISION_ACHIEVEMENTS) }
 val gotoBDAddOrEditBankCardInfo: (Long) -> Unit =
  { clientId: Long -> navController.gotoBDAddOrEditBankCardInfo(clientId) }
 val gotoBDAddOrEditDoorHead: (Long) -> Unit =
  { clientId: Long -> navController.gotoBDAddOrEditDoorHead(clientId) }
 val gotoBDMerchantManager: () -> Unit = { navController.gotoBDMerchantManager() }
 val popUpToBDMerchantManager: () -> Unit =
  { navController.navigatePopUpToWhenLaunch(AppRoute.BD_MERCHANT_MANAGER) }
 val gotoBDAddMerchant: () -> Unit = { navController.gotoBDAddMerchant() }
}
