/*
 * Builds and caches the Retrofit service for the app's API, backed by OkHttp with Moshi for JSON.
 * getRetrofit creates the service on its first call, stores it in SERVICE and returns that same
 * instance afterwards. The okHttp getter builds a new client on every read, each with fixed
 * timeouts, a logging interceptor and a header interceptor. The header interceptor picks headers
 * by request URL: a URL containing a fixed host string gets fixed form headers, and any other URL
 * gets a bearer token when one is stored.
 */
package com.elvivik.noodles.network

import android.text.TextUtils
import android.util.Log
import com.elvivik.noodles.utils.DataStoreUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection; the converter in
 * getRetrofit uses this instance.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

object ApiCall {
    private var SERVICE: HttpService? = null
    fun getRetrofit(): HttpService {
        return SERVICE ?: Retrofit.Builder()
            .client(okHttp)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl("https://api.service.example")
            .build()
            .create(HttpService::class.java)
            .also { SERVICE = it }
    }

    // In milliseconds, so 8 seconds each for connect, read and write.
    private const val DEFAULT_TIMEOUT: Int = 8000

    val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            run {
                //设置超时
                builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            }
            run {
                // Interceptors run in the order added, so this logger sees the request before
                // AddHeaderInterceptor adds its headers; BODY logging applies only when the
                // "okhttp" tag is loggable at debug level.
                builder.addInterceptor(
                    HttpLoggingInterceptor { message -> Log.e("okhttp", message) }
                        .setLevel(
                            if (Log.isLoggable("okhttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
                            else HttpLoggingInterceptor.Level.NONE
                        )
                )
                builder.addInterceptor(AddHeaderInterceptor())
            }
            return builder.build()
        }

    class AddHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            if (chain.request().url.toString().contains("cn-east-3.myhuaweicloud.com")) {
                builder.addHeader("isToken", "false")
                builder.addHeader("Content-Type", "multipart/form-data")
                builder.addHeader("Access-Control-Allow-Origin", "*")
            } else {
                // Read synchronously on the calling thread; the empty default means no
                // Authorization header is sent.
                val token = DataStoreUtils.getSyncData("token", "")
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", "Bearer $token")
                }
            }
            return chain.proceed(builder.build())
        }
    }
}
