/*
 * Builds OkHttp JSON request bodies from name/value pairs. toRequestBody calls toJSONObject to
 * build a JSONObject, then sends its text with a UTF-8 JSON media type.
 */
package com.elvivik.noodles.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object HttpUtils {
    fun toRequestBody(vararg params: Pair<String, Any?>): RequestBody {
        return toJSONObject(*params).toString().toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
    }

    fun toJSONObject(vararg params: Pair<String, Any?>): JSONObject {
        val json = JSONObject()
        // A null value is stored as an empty string, so every key still appears; a repeated key
        // keeps only its last value, because put replaces.
        params.forEach { (key, value) ->
            val data: Any = value ?: ""
            json.put(key, data)
        }
        return json
    }
}
