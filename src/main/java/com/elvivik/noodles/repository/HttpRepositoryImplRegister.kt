/*
 * Registers a user by AES-encrypting the password with a key cut from a fresh random UUID, then
 * posting the form fields, with openid added only when it is non-empty, and returning the wrapped
 * string result.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.utils.HttpUtils
import com.elvivik.noodles.utils.RxEncryptTool
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * 用户注册
 * @param password 密码，AES加密处理
 * @param openid openid，为空时不提交
 */
suspend fun HttpRepositoryImpl.register(
    password: String,
    openid: String?,
    mobile: String,
    code: String,
    nickname: String
): BasicBean<String> {
    // Dropping the hyphens leaves 32 hex characters, so substring(6, 22) yields 16 characters, a
    // 16-byte key, and the same uuid is sent in the body.
    val uuid = UUID.randomUUID().toString().replace("-", "")
    var passwordAes: String? = null;
    try {
        val sourceBytes = password.toByteArray(StandardCharsets.UTF_8)
        // 以 uuid 的第 6~22 位作为 AES 密钥
        val keys = uuid.substring(6, 22).toByteArray(StandardCharsets.UTF_8)
        passwordAes = RxEncryptTool.encryptAES2HexString(sourceBytes, keys)
    } catch (e: java.lang.Exception) {
        // If encryption throws, passwordAes stays null and the request still goes out with that
        // value.
        e.printStackTrace()
    }

    if (openid.isNullOrEmpty()) {
        return apiService.register(
            HttpUtils.toRequestBody(
                "mobile" to mobile,
                "code" to code,
                "nickname" to nickname,
                "password" to passwordAes,
                "uuid" to uuid
            )
        )
    } else {
        return apiService.register(HttpUtils.toRequestBody(
            "mobile" to mobile,
            "code" to code,
            "nickname" to nickname,
            "password" to passwordAes,
            "uuid" to uuid,
            "openid" to openid
        ))
    }
}
