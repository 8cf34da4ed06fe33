/*
 * Bundles the app's screen-to-screen jumps as function-typed properties of one MainActions object
 * that wraps a NavController, so screens can receive plain callbacks instead of the controller
 * itself. Every property is built once when the object is constructed, and all of them capture the
 * same navController, so any callback acts on one shared back stack. Inline lambdas call navigate
 * with a route from Screen, and some append their argument as an extra path segment; the other
 * properties are closure objects that get the controller at construction. The controller must be
 * usable by the time any callback is invoked.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import com.elvivik.noodles.model.ExtraInvoiceEntity
import com.elvivik.noodles.model.ExtraOrderDetailEntity

/**
 * navController is a public val, so callers can still reach the controller directly and bypass
 * these callbacks. Every property below captures this same reference, and none of them replaces it
 * later.
 */
class MainActions(val navController: NavController) {
 /**
  * Properties are set up in declaration order while the constructor runs. Each closure object is
  * created once here rather than on every call, so a screen that keeps a callback keeps working on
  * the controller that was passed in.
  */
 val upPress: () -> Unit = MainActionsUpPressClosure(navController)
 val popBackStack: () -> Unit = MainActionsPopBackStackClosure(navController)
 val gotoPrivacyPolicy: () -> Unit = MainActionsGotoPrivacyPolicyClosure(navController)
 /**
  * This is a plain navigate with no NavOptions, so nothing is popped and launchSingleTop stays
  * off. Calling it twice therefore stacks two Main entries on the back stack.
  */
 val gotoMain: () -> Unit = { navController.navigate(Screen.Main.route) }
 val popUpToMain: () -> Unit = MainActionsPopUpToMainClosure(navController)
 val popUpToBDMain: () -> Unit = MainActionsPopUpToBDMainClosure(navController)
 val gotoNoticeDetail: (Int) -> Unit = MainActionsGotoNoticeDetailClosure(navController)
 /**
  * Like gotoMain, this is a bare navigate with default options; this line removes no back-stack
  * entries around the login screen.
  */
 val gotoLogin: () -> Unit = { navController.navigate(Screen.Login.route) }
 val gotoRegister: () -> Unit = MainActionsGotoRegisterClosure(navController)
 val gotoForgetPassword: () -> Unit = { navController.navigate(Screen.ForgetPassword.route) }
 val gotoModifyPassword: () -> Unit = MainActionsGotoModifyPasswordClosure(navController)
 val gotoRelateOpenid: (String) -> Unit = MainActionsGotoRelateOpenidClosure(navController)
 val gotoSetting: () -> Unit = MainActionsGotoSettingClosure(navController)
 val gotoMyAddress: () -> Unit = MainActionsGotoMyAddressClosure(navController)
 val gotoBuyerRefund: () -> Unit = { navController.navigate(Screen.BuyerRefund.route) }
 val gotoSupplierRefund: () -> Unit = MainActionsGotoSupplierRefundClosure(navController)
 val gotoMerchandiseManage: () -> Unit = MainActionsGotoMerchandiseManageClosure(navController)
 val backToMerchandiseManage: () -> Unit = MainActionsBackToMerchandiseManageClosure(navController)
 val gotoPrintSet: () -> Unit = MainActionsGotoPrintSetClosure(navController)
 val backToMyAddress: () -> Unit = MainActionsBackToMyAddressClosure(navController)
 /**
  * Unlike the Int-taking lambdas that build their route inline, this callback passes the whole
  * entity to its closure; this class does not decide how that entity reaches the destination.
  */
 val gotoSelectAddress: (ExtraOrderDetailEntity) -> Unit = MainActionsGotoSelectAddressClosure(navController)
 val gotoAddInvoice: (ExtraInvoiceEntity) -> Unit = MainActionsGotoAddInvoiceClosure(navController)
 val gotoAddOrEditAddress: (Int) -> Unit = MainActionsGotoAddOrEditAddressClosure(navController)
 val gotoPrint: (Int) -> Unit = MainActionsGotoPrintClosure(navController)

 val gotoAddOrEditMerchandise: (Int) -> Unit = MainActionsGotoAddOrEditMerchandiseClosure(navController)
 val gotoSearch: () -> Unit = MainActionsGotoSearchClosure(navController)
 val gotoBusinessFlow: () -> Unit = { navController.navigate(Screen.BusinessFlow.route) }
 val gotoShopDetail: (Int) -> Unit = MainActionsGotoShopDetailClosure(navController)
 /**
  * Both arguments are Int, so the compiler cannot catch them being swapped. Callers must pass them
  * in the order the closure reads them.
  */
 val gotoMerchandiseDetail: (Int, Int) -> Unit = MainActionsGotoMerchandiseDetailClosure(navController)

 val gotoOrderPreview: (ExtraOrderDetailEntity) -> Unit = MainActionsGotoOrderPreviewClosure(navController)
 val gotoMyAssets: () -> Unit = MainActionsGotoMyAssetsClosure(navController)
 val gotoWithdrawalsRecord: () -> Unit = MainActionsGotoWithdrawalsRecordClosure(navController)
 val gotoWithdrawals: () -> Unit = MainActionsGotoWithdrawalsClosure(navController)
 val gotoBossCircle: () -> Unit = { navController.navigate(Screen.BossCircle.route) }
 val backToBossCircle: () -> Unit = MainActionsBackToBossCircleClosure(navController)
 val gotoInsuredInfo: () -> Unit = { navController.navigate(Screen.InsuredInfo.route) }
 /**
  * The Long and Boolean are passed to the closure as given; this class applies no check or default
  * to either of them.
  */
 val gotoAddOrEditInsuredDetail: (Long, Boolean) -> Unit = MainActionsGotoAddOrEditInsuredDetailClosure(navController)
 val backToInsuredInfo: () -> Unit = MainActionsBackToInsuredInfoClosure(navController)
 val gotoPublishCircle: () -> Unit = MainActionsGotoPublishCircleClosure(navController)

 val gotoMyBossCircle: () -> Unit = MainActionsGotoMyBossCircleClosure(navController)
 val gotoMyDevice: () -> Unit = MainActionsGotoMyDeviceClosure(navController)
 val gotoInvoiceInfo: () -> Unit = { navController.navigate(Screen.InvoiceInfo.route) }
 val gotoInvoiceApply: () -> Unit = { navController.navigate(Screen.InvoiceApply.route) }
 val backToInvoiceInfo: () -> Unit = MainActionsBackToInvoiceInfoClosure(navController)

 val gotoAddOrEditInvoiceHeader: (Int) -> Unit = MainActionsGotoAddOrEditInvoiceHeaderClosure(navController)
 /**
  * orderId becomes an extra path segment: for orderId 42 the string is
  * Screen.MallOrderDetail.route followed by "/42". The nav graph must declare a matching route
  * with an argument placeholder, or navigate throws IllegalArgumentException.
  */
 val gotoMallOrderDetail: (Int) -> Unit = { orderId: Int -> navController.navigate(Screen.MallOrderDetail.route + "/$orderId") }
 val gotoOrderDetail: (Int) -> Unit = MainActionsGotoOrderDetailClosure(navController)
 val gotoSelectBuyerRefundType: (Int) -> Unit = MainActionsGotoSelectBuyerRefundTypeClosure(navController)
 /**
  * Two Int arguments again, with the same risk of a silent swap, since both share one type.
  */
 val gotoRequestRefund: (Int, Int) -> Unit = MainActionsGotoRequestRefundClosure(navController)
 val gotoMyOrder: (Int) -> Unit = MainActionsGotoMyOrderClosure(navController)
 val gotoMyMallOrder: (Int) -> Unit = MainActionsGotoMyMallOrderClosure(navController)
 val gotoOpenStoreProgress: () -> Unit = MainActionsGotoOpenStoreProgressClosure(navController)
 val gotoMerchantsToJoin: () -> Unit = MainActionsGotoMerchantsToJoinClosure(navController)
 val gotoInvestBrandList: () -> Unit = { navController.navigate(Screen.InvestBrandList.route) }
 /**
  * The id is put into the string as is, with no range check, so an id of -1 yields the route
  * followed by "/-1". The graph's argument type then decides whether that value matches.
  */
 val gotoInvestBrandDetail: (Int) -> Unit = { id: Int -> navController.navigate(Screen.InvestBrandDetail.route + "/$id") }
 val gotoUpdateNickName: (String) -> Unit = MainActionsGotoUpdateNickNameClosure(navController)
 val gotoCertificationSelect: () -> Unit = { navController.navigate(Screen.CertificationSelect.route) }
 val gotoSupplierEntitySelect: () -> Unit = MainActionsGotoSupplierEntitySelectClosure(navController)
 val gotoPrivateInfo: () -> Unit = MainActionsGotoPrivateInfoClosure(navController)
 val gotoPrivateBusinessLicense: () -> Unit = MainActionsGotoPrivateBusinessLicenseClosure(navController)
 val gotoPrivateFoodSanitation: () -> Unit = MainActionsGotoPrivateFoodSanitationClosure(navController)
 val gotoPrivateLegalPerson: () -> Unit = MainActionsGotoPrivateLegalPersonClosure(navController)
 val gotoPrivateShopInfo: () -> Unit = MainActionsGotoPrivateShopInfoClosure(navController)
 val gotoPrivateSettlement: () -> Unit = MainActionsGotoPrivateSettlementClosure(navController)
 val gotoSmall: () -> Unit = MainActionsGotoSmallClosure(navController)
 val gotoSmallFoodSanitation: () -> Unit = MainActionsGotoSmallFoodSanitationClosure(navController)
 val gotoSmallResponsible: () -> Unit = MainActionsGotoSmallResponsibleClosure(navController)
 val gotoSmallShopInfo: () -> Unit = MainActionsGotoSmallShopInfoClosure(navController)
 val gotoSmallSettlement: () -> Unit = MainActionsGotoSmallSettlementClosure(navController)
 /**
  * From here through gotoBuyerCertificationPersonal, every callback is a bare navigate with
  * default options. Stepping through them pushes one entry per step, and back returns through the
  * steps in order.
  */
 val gotoEnterpriseInfo: () -> Unit = { navController.navigate(Screen.EnterpriseInfo.route) }
 val gotoEnterpriseBusinessLicense: () -> Unit = { navController.navigate(Screen.EnterpriseBusinessLicense.route) }
 val gotoEnterpriseFoodSanitation: () -> Unit = { navController.navigate(Screen.EnterpriseFoodSanitation.route) }
 val gotoEnterpriseLegalPerson: () -> Unit = { navController.navigate(Screen.EnterpriseLegalPerson.route) }
 val gotoEnterpriseBeneficiaryInfo: () -> Unit = { navController.navigate(Screen.EnterpriseBeneficiaryInfo.route) }
 val gotoEnterpriseManagerInfo: () -> Unit = { navController.navigate(Screen.EnterpriseManagerInfo.route) }
 val gotoEnterpriseShopInfo: () -> Unit = { navController.navigate(Screen.EnterpriseShopInfo.route) }
 val gotoEnterpriseSettlement: () -> Unit = { navController.navigate(Screen.EnterpriseSettlement.route) }
 val gotoBuyerCertificationSelect: () -> Unit = { navController.navigate(Screen.BuyerCertificationSelect.route) }
 val gotoBuyerCertificationEnterprise: () -> Unit = { navController.navigate(Screen.BuyerCertificationEnterprise.route) }
 val gotoBuyerCertificationPersonal: () -> Unit = { navController.navigate(Screen.BuyerCertificationPersonal.route) }
 val gotoNearByShop: () -> Unit = MainActionsGotoNearByShopClosure(navController)
 val gotoShopFurnish: () -> Unit = MainActionsGotoShopFurnishClosure(navController)
 val gotoWebView: (String) -> Unit = MainActionsGotoWebViewClosure(navController)
 /**
  * All three arguments are Strings, so only the closure's expected order keeps them apart. No
  * escaping happens in this class; any encoding of URLs or text is left to the closure.
  */
 val gotoSignWebView: (String, String, String) -> Unit = MainActionsGotoSignWebViewClosure(navController)
 val gotoVideoPlayer: (String, String) -> Unit = MainActionsGotoVideoPlayerClosure(navController)
 val gotoUploadLocationForMap: (Int) -> Unit = MainActionsGotoUploadLocationForMapClosure(navController)
 /**
  * merchantId is appended the same way as in gotoMallOrderDetail, so merchant 5 gives the route
  * followed by "/5".
  */
 val gotoLocationForMap: (Int) -> Unit = { merchantId: Int -> navController.navigate(Screen.LocationForMap.route + "/$merchantId") }

 val gotoStoreCollection: () -> Unit = MainActionsGotoStoreCollectionClosure(navController)
 val gotoSalesOrderList: () -> Unit = MainActionsGotoSalesOrderListClosure(navController)
 /**
  * The Long id goes to the closure unchanged; the inline Long lambdas further down show how this
  * class builds a route when it builds one itself.
  */
 val gotoSalesOrderDetail: (Long) -> Unit = MainActionsGotoSalesOrderDetailClosure(navController)
 val gotoBDCustomerManager: () -> Unit = MainActionsGotoBDCustomerManagerClosure(navController)
 val popUpToBDCustomerManager: () -> Unit = MainActionsPopUpToBDCustomerManagerClosure(navController)
 val gotoBDAddOrEditCustomerInfo: (Long) -> Unit = MainActionsGotoBDAddOrEditCustomerInfoClosure(navController)
 val gotoBDVideoList: () -> Unit = { navController.navigate(Screen.BDVideoList.route) }
 /**
  * A Long is written into the string without an L suffix, so id 7L gives the route followed by
  * "/7". A destination that declares an Int argument would still match only within Int range.
  */
 val gotoBDVideoDetail: (Long) -> Unit = { id: Long -> navController.navigate(Screen.BDVideoDetail.route + "/$id") }
 val gotoBDMyTask: () -> Unit = { navController.navigate(Screen.BDMyTask.route) }
 /**
  * This only pushes and sets no popUpTo, so calling it repeatedly stacks duplicate
  * BDExpandPunchList entries.
  */
 val gotoBDExpandPunchList: () -> Unit = { navController.navigate(Screen.BDExpandPunchList.route) }
 val popUpToBDExpandPunchList: () -> Unit = MainActionsPopUpToBDExpandPunchListClosure(navController)
 val gotoBDAddOrEditBankCardInfo: (Long) -> Unit = MainActionsGotoBDAddOrEditBankCardInfoClosure(navController)
 val gotoBDAddOrEditDoorHead: (Long) -> Unit = MainActionsGotoBDAddOrEditDoorHeadClosure(navController)
 /**
  * Same as the other bare navigates: one new entry per call and no cleanup of earlier entries.
  */
 val gotoBDMerchantManager: () -> Unit = { navController.navigate(Screen.BDMerchantManager.route) }
 val popUpToBDMerchantManager: () -> Unit = MainActionsPopUpToBDMerchantManagerClosure(navController)
 val gotoBDAddMerchant: () -> Unit = MainActionsGotoBDAddMerchantClosure(navController)
}
