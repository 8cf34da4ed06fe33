/*
 * Wraps suspend network calls into cold flows that run upstream on Dispatchers.IO and emit one
 * HttpResult, so thrown exceptions and non-zero BasicBean codes reach the collector as
 * HttpResult.Error instead of propagating. flowable and flowableNull unwrap BasicBean by its code
 * and differ only in whether a null result is rejected. The WX variants pass the raw call result
 * through, and flowableWXNull turns an EOFException into a null success. pager builds a Paging
 * flow whose BasePagingSource receives each page load already wrapped in HttpResult.
 */
package com.elvivik.noodles.base

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.network.paging.BasePagingSource
import com.elvivik.noodles.network.paging.PagingFactory
import com.elvivik.noodles.utils.DataStoreUtils
import java.io.EOFException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {

    /**
     * flow方式处理请求事件，自动捕获异常
     */
    fun <T> flowable(call: suspend () -> BasicBean<T>): Flow<HttpResult<T>> {
        // The flow is cold, so each collection runs call again; emit stays outside the try so
        // exceptions thrown by the collector are not turned into HttpResult.Error.
        return flow {
            val data = try {
                val repos = call()
                // Only code 0 counts as success: code 0 with a null result becomes Error through
                // the throw below, and code 500 passes the checks and ends as Error carrying
                // repos.message.
                if (repos.code == 0) {
                    repos.result?.let {
                        HttpResult.Success(repos.result)
                    } ?: throw Exception("没有数据")
                } else {
                    // Codes 401 and 403 both overwrite the stored "token" entry before failing;
                    // 401 uses a fixed message while 403 keeps the server's message.
                    if (repos.code == 401) {
                        DataStoreUtils.putSyncData("token", "")
                        throw Exception("凭证已失效，请重新登录")
                    }
                    if (repos.code == 403) {
                        DataStoreUtils.putSyncData("token", "")
                        throw Exception(repos.message)
                    }
                    // This tests the message text, not the code, so any non-zero code whose
                    // message contains "503" gets the fixed message.
                    if (repos.message?.contains("503") == true) {
                        throw Exception("正在处理数据")
                    }
                    throw Exception(repos.message)
                }
            } catch (e: Exception) {
                // Failures thrown by call itself, such as network errors, land here along with the
                // exceptions thrown above.
                HttpResult.Error(e)
            }
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * flow方式处理请求事件，自动捕获异常(不判断null)
     */
    fun <T> flowableNull(call: suspend () -> BasicBean<T>): Flow<HttpResult<T>> {
        return flow {
            val data = try {
                val repos = call()
                if (repos.code == 0) {
                    // The unchecked cast lets a null result through, so code 0 with no result
                    // gives Success(null).
                    HttpResult.Success(repos.result as T)
                } else {
                    if (repos.code == 401) {
                        DataStoreUtils.putSyncData("token", "")
                        throw Exception("凭证已失效，请重新登录")
                    }
                    if (repos.code == 403) {
                        DataStoreUtils.putSyncData("token", "")
                        throw Exception(repos.message)
                    }
                    if (repos.message?.contains("503") == true) {
                        throw Exception("正在处理数据")
                    }
                    throw Exception(repos.message)
                }
            } catch (e: Exception) {
                HttpResult.Error(e)
            }
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * flow方式处理请求事件，自动捕获异常
     */
    fun <T> flowableWX(call: suspend () -> T): Flow<HttpResult<T>> {
        return flow {
            val data = try {
                // No code is checked here, so any value call returns is a success.
                HttpResult.Success(call())
            } catch (e: Exception) {
                HttpResult.Error(e)
            }
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * flow方式处理请求事件，自动捕获异常(null ok)
     */
    fun <T> flowableWXNull(call: suspend () -> T): Flow<HttpResult<T>> {
        return flow {
            val data = try {
                HttpResult.Success(call())
            } catch (e: EOFException) {
                HttpResult.Success(null as T)
            } catch (e: Exception) {
                HttpResult.Error(e)
            }
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取分页数据
     * @param initKey 初始化时的页码，默认为1，也可以为0，根据业务需求传
     * @param baseConfig 通过配置类调整
     * @param callAction 回调获取接口
     */
    fun <T : Any> pager(
        initKey: Int = 1,
        baseConfig: PagingConfig = PagingFactory().pagingConfig,
        callAction: suspend (page: Int) -> BasicBean<ListWrapper<T>>
    ): Flow<PagingData<T>> {
        // Pager invokes pagingSourceFactory for each new source, such as after invalidation, so
        // every load cycle gets a fresh BasePagingSource starting from initKey.
        return Pager(
            config = baseConfig,
            initialKey = initKey,
            pagingSourceFactory = {
                BasePagingSource { page: Int ->
                    try {
                        // Only thrown exceptions become Error here; a response with a non-zero
                        // code is still passed on inside Success.
                        HttpResult.Success(callAction(page))
                    } catch (e: Exception) {
                        HttpResult.Error(e)
                    }
                }
            }).flow
    }
}
