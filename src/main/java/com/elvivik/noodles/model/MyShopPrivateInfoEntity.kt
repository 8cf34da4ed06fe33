package com.elvivik.noodles.model

import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* 申请入驻之 个人小店 表单数据
* */
@JsonClass(generateAdapter = true)
data class MyShopPrivateInfoEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "type")
    var type: Int = 1,//            1:个人店铺
    @Json(name = "userId")
    var userId: Int? = DataStoreUtils.getSyncData("userId",0),

    @Json(name = "businessInfo")
    var businessInfo: BusinessInfoEntity? =BusinessInfoEntity(),//工商信息(共用一个结构体)
    @Json(name = "foodSafetyLicense")
    var foodSafetyLicense: String? = null,//食品安全许可证信息
    @Json(name = "legalInfo")
    var legalInfo: LegalInfoEntity? = LegalInfoEntity(),//法人信息（共用一个）
    @Json(name = "settleInfo")
    var settleInfo: SettleInfoEntity? = SettleInfoEntity(),//结算信息
    @Json(name = "shopInfo")
    var shopInfo: ShopInfoEntity? = ShopInfoEntity(), //店铺信息
    @Json(name = "shop")
    var shop: ShopEntity? = ShopEntity() //店铺信息
)
