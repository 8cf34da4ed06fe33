/*
 * Encodes the cart item ids as a JSON array and posts them through apiService's supplier mall cart
 * removal call, returning that call's BasicBean.
 */
package com.elvivik.noodles.repository

import com.elvivik.noodles.model.BasicBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun HttpRepositoryImpl.removeSupplierMallItemCart(ids: MutableList<Int>) : BasicBean<String> {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    
    // Uses the boxed Integer class because generic list types can't hold primitive int; for
    // example, ids [3, 7] become "[3,7]".
    val listType = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
    val jsonAdapter = moshi.adapter<MutableList<Int>>(listType)
    
    val json = jsonAdapter.toJson(ids)
    
    return apiService.removeSupplierMallItemCart(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
}
