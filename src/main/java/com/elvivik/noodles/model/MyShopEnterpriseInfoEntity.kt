package com.elvivik.noodles.model

import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* 申请入驻之 企业店铺表单数据
* */
@JsonClass(generateAdapter = true)
data class MyShopEnterpriseInfoEntity(
    @Json(name = "id")
    var id: Int? =  null,
    @Json(name = "type")
    var type: Int? = 3,//            3:企业
    @Json(name = "userId")
    var userId: Int? = DataStoreUtils.getSyncData("userId",0),
    @Json(name = "beneficiaryInfo")
    val beneficiaryInfo: BeneficiaryInfoEntity? = BeneficiaryInfoEntity(), // 受益人信息
    @Json(name = "businessInfo")
    val businessInfo: BusinessInfoEntity? =BusinessInfoEntity(),//工商信息(共用一个结构体)
    @Json(name = "foodSafetyLicense")
    val foodSafetyLicense: String? = null,//食品安全许可证信息
    @Json(name = "legalInfo")
    val legalInfo: LegalInfoEntity? = LegalInfoEntity(),//法人信息（共用一个）
    @Json(name = "operatoreInfo")
    val operatoreInfo: OperatoreInfoEntity? = OperatoreInfoEntity(),  //运营者信息
    @Json(name = "settleInfo")
    val settleInfo: SettleInfoEntity? = SettleInfoEntity(),//结算信息
    @Json(name = "shopInfo")
    var shopInfo: ShopInfoEntity? = ShopInfoEntity(), //店铺信息
    @Json(name = "shop")
    var shop: ShopEntity? = ShopEntity() //店铺信息
)
