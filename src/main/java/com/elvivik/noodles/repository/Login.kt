/*
 * Logs in by sending the login name, an AES-encrypted password and a random dash-free UUID as one
 * request body built by HttpUtils.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.LoginEntity
import com.elvivik.noodles.utils.HttpUtils
import com.elvivik.noodles.utils.RxEncryptTool
import java.util.UUID

suspend fun HttpRepositoryImpl.login(loginname: String, password: String): BasicBean<LoginEntity> {
    // Without dashes the UUID is 32 hex characters, so substring(6, 22) yields exactly 16 ASCII
    // bytes, which is a 128-bit AES key.
    val uuid = UUID.randomUUID().toString().replace("-", "")
    // The password is AES-encrypted with a 16-character key taken from the uuid sent alongside it
    val pwd = try {
        RxEncryptTool.encryptAES2HexString(
                password.toByteArray(),
                uuid.substring(6, 22).toByteArray()
        )
    } catch (e: Exception) {
        // If encryption throws, pwd is null and the login request is still made with it.
        e.printStackTrace()
        null
    }
    val jsonObj = mutableListOf<Pair<String, Any?>>().apply {
        add(Pair("loginname", loginname))
        add(Pair("password", pwd))
        add(Pair("uuid", uuid))
    }
    return apiService.login(HttpUtils.toRequestBody(*(jsonObj.toTypedArray())))
}
