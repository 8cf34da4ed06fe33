package com.elvivik.noodles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BD端商户
 */
@JsonClass(generateAdapter = true)
data class BDMerchantEntity(

    /**
     * 商户创建人
     */
    @Json(name = "createBy") val createBy: String? = "",

    /**
     * 创建时间
     */
    @Json(name = "createTime") val createTime: String? = "",

    /**
     * 商户加密code
     */
    @Json(name = "fyMchntCd") val fyMchntCd: String? = "",

    /**
     * 商户pos开通状态
     */
    @Json(name = "fyPosStatus") val fyPosStatus: Int? = 0,

    /**
     * 商户saas开通状态
     */
    @Json(name = "fySaasStatus") val fySaasStatus: Int? = 0,

    /**
     * 商户门店logo
     */
    @Json(name = "logo") val logo: String? = "",

    /**
     * 商户手机号
     */
    @Json(name = "mobile") val mobile: String? = "",

    /**
     * 商户名称
     */
    @Json(name = "name") val name: String? = "",

    /**
     * 商户别名
     */
    @Json(name = "nickname") val nickname: String? = "",

    /**
     * 商户收款金额
     */
    @Json(name = "orderAmount") val orderAmount: Int? = 0,

    /**
     * 商户收款次数
     */
    @Json(name = "orderNum") val orderNum: Int? = 0,

    /**
     * 商户类型
     */
    @Json(name = "type") val type: Int? = 0,

    /**
     * 商户修改人
     */
    @Json(name = "updateBy") val updateBy: String? = "",

    /**
     * 商户修改时间
     */
    @Json(name = "updateTime") val updateTime: String? = "",
)
