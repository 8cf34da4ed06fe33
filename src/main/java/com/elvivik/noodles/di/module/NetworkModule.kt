/*
 * Hilt bindings for the network stack: OkHttp from ApiCall, one singleton Retrofit HttpService
 * with a reflection-based Moshi converter, and a repository over that service. provideApiService
 * calls provideOkHttp directly instead of taking it as a parameter. Retrofit requires the base
 * URL, including a noodles.base.url override, to end with a slash.
 */
package com.elvivik.noodles.di.module

import com.elvivik.noodles.network.ApiCall
import com.elvivik.noodles.network.HttpService
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.repository.HttpRepositoryImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    // 8秒超时、日志、Authorization 头（OBS 除外）
    @Provides
    fun provideOkHttp(): OkHttpClient = ApiCall.okHttp

    // 系统属性 noodles.base.url 可把应用指向本地服务
    @Singleton
    @Provides
    fun provideApiService(): HttpService = Retrofit.Builder()
        .client(provideOkHttp())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .baseUrl(System.getProperty("noodles.base.url") ?: HttpService.url)
        .build()
        .create(HttpService::class.java)

    /**
     * Unscoped, so each injection builds a new HttpRepositoryImpl over the one shared HttpService.
     */
    @Provides
    fun provideRepository(apiService: HttpService): HttpRepository = HttpRepositoryImpl(apiService)
}
