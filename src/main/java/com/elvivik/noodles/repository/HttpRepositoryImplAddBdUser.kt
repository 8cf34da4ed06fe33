package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.utils.HttpUtils
import com.elvivik.noodles.utils.RxEncryptTool
import java.util.UUID

/**
 * 添加用户
 *
 * @param password 密码
 * @param mobile 手机号
 * @param code 验证码
 * @param nickname 昵称
 * @return [BasicBean<String>]
 */
internal suspend fun HttpRepositoryImpl.addBdUser(
    password: String,
    mobile: String,
    code: String,
    nickname: String,
): BasicBean<String> {
    // Removing the hyphens leaves 32 hex characters, so substring(6, 22) below takes 16 ASCII
    // bytes, a 128-bit AES key. The uuid goes in the body too, so the same key can be derived from
    // it.
    val uuid = UUID.randomUUID().toString().replace("-", "")
    // 以 uuid 的第 6~22 位作为 AES 密钥加密密码
    val encryptedPassword =
        try {
            RxEncryptTool.encryptAES2HexString(
                password.toByteArray(),
                uuid.substring(6, 22).toByteArray()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    return apiService.addBdUser(
        HttpUtils.toRequestBody(
            "mobile" to mobile,
            "code" to code,
            "nickname" to nickname,
            "password" to encryptedPassword,
            "uuid" to uuid,
        )
    )
}
