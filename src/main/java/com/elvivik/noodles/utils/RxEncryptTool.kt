/*
 * Encrypts bytes with AES in ECB mode with PKCS5 padding and returns the ciphertext as uppercase
 * hex.
 */
package com.elvivik.noodles.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密工具（同 RxTool 的 RxEncryptTool）
 */
object RxEncryptTool {

    /**
     * AES/ECB/PKCS5Padding 加密后转为大写16进制字符串
     */
    fun encryptAES2HexString(data: ByteArray, key: ByteArray): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        // Each byte becomes two hex digits: 5 input bytes pad to 16, which gives 32 characters.
        return cipher.doFinal(data).joinToString("") { "%02X".format(it) }
    }
}
