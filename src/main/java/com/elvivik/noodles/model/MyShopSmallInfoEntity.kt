package com.elvivik.noodles.model

import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* 申请入驻之 小微/小作坊 表单数据
* */
@JsonClass(generateAdapter = true)
data class MyShopSmallInfoEntity(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "type")
    var type: Int? = 2,//            2:小微
    @Json(name = "userId")
    var userId: Int? = DataStoreUtils.getSyncData("userId", 0),
    @Json(name = "foodSafetyLicense")
    val foodSafetyLicense: String? = null,//食品安全许可证信息
    @Json(name = "responsible")
    val responsible: ResponsibleEntity? = ResponsibleEntity(),//负责人信息
    @Json(name = "settleInfo")
    val settleInfo: SettleInfoEntity? = SettleInfoEntity(),//结算信息
    @Json(name = "shopInfo")
    var shopInfo: ShopInfoEntity? = ShopInfoEntity(), //店铺信息
    @Json(name = "shop")
    var shop: ShopEntity? = ShopEntity() //店铺信息
)
