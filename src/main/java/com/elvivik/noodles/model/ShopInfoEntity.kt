/*
 * Holds one shop's profile as Moshi decodes it from JSON or encodes it back: province, city and
 * district as code and name pairs, latitude and longitude, contact details, a set of photo and
 * image strings with matching zt-prefixed fields, an item count and a logo. Every property is
 * nullable and defaults to null, so a JSON key that is absent or null leaves that property null.
 */
package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopInfoEntity (
    @Json(name = "address")
    var address:String? = null,
    @Json(name = "cashierdeskphoto")
    var cashierdeskphoto:String? = null,
    @Json(name = "cityCode")
    var cityCode:String? = null,
    @Json(name = "cityName")
    var cityName:String? = null,
    @Json(name = "contactEmail")
    var contactEmail:String? = null,
    @Json(name = "contactName")
    var contactName:String? = null,
    @Json(name = "contactPhone")
    var contactPhone:String? = null,
    @Json(name = "districtCode")
    var districtCode:String? = null,
    @Json(name = "districtName")
    var districtName:String? = null,
    @Json(name = "facadeImage")
    var facadeImage:String? = null,
    @Json(name = "insideImage")
    var insideImage:String? = null,
    @Json(name = "lat")
    var lat:Double? = null,
    @Json(name = "lon")
    var lon:Double? = null,
    @Json(name = "managerhandleidphoto")
    var managerhandleidphoto:String? = null,
    @Json(name = "name")
    var name:String? = null,
    @Json(name = "proofphoto")
    var proofphoto:String? = null,
    @Json(name = "provinceCode")
    var provinceCode:String? = null,
    @Json(name = "provinceName")
    var provinceName:String? = null,
    @Json(name = "ztcashierdeskphoto")
    var ztcashierdeskphoto:String? = null,
    @Json(name = "ztfacadeImage")
    var ztfacadeImage:String? = null,
    @Json(name = "ztinsideImage")
    var ztinsideImage:String? = null,
    @Json(name = "ztmanagerhandleidphoto")
    var ztmanagerhandleidphoto:String? = null,
    @Json(name = "ztproofphoto")
    var ztproofphoto:String? = null,
    @Json(name = "itemNum")
    var itemNum: Int? = null,
    @Json(name = "logo")
    var logo: String? = null

)
