/*
 * Serializes a list of SkuListEntity into a JSON array with Moshi and sends it as the request body
 * of the buyer order preview call, returning the server's wrapped preview.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.PreviewEntity
import com.elvivik.noodles.model.SkuListEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HttpRepositoryImpl.previewBuyerOrder(skuList: MutableList<SkuListEntity>) : BasicBean<PreviewEntity> {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    // The parameterized type gives Moshi the element class, which type erasure hides at runtime.
    val listType = Types.newParameterizedType(MutableList::class.java, SkuListEntity::class.java)
    val jsonAdapter = moshi.adapter<MutableList<SkuListEntity>>(listType)

    val json = jsonAdapter.toJson(skuList)

    return apiService.previewBuyerOrder(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
}
