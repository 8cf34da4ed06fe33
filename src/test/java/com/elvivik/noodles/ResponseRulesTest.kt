/*
 * Checks how BaseRepository turns a BasicBean's code, message and result into an HttpResult, and
 * that DataStoreUtils reads back each value type under the key it was written to. The helper
 * answer wraps one bean in a repository flow and takes its first emission. The message helper
 * reads the exception text of an Error. Among the rules checked, a null result fails unless the
 * null-accepting flow is used, and a 403 answer also empties the stored token.
 */
package com.elvivik.noodles

import com.elvivik.noodles.base.BaseRepository
import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.utils.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules every job's server answer goes through (BaseRepository) and the DataStore that keeps the login. */
@RunWith(RobolectricTestRunner::class)
class ResponseRulesTest {

    /**
     * Each call builds a fresh BaseRepository and blocks on the first emission; nullOk picks
     * flowableNull, which the assertions show accepts a null result where flowable turns it into
     * an Error.
     */
    private fun answer(code: Int, message: String?, result: String?, nullOk: Boolean = false): HttpResult<String?> = runBlocking {
        val repo = BaseRepository()
        val bean = BasicBean(code, message, result)
        (if (nullOk) repo.flowableNull { bean } else repo.flowable { bean }).first()
    }

    /**
     * The cast is unchecked, so on a Success the test fails with a ClassCastException rather than
     * an assertion message.
     */
    private fun HttpResult<*>.message() = (this as HttpResult.Error).exception.message

    @Test
    fun serverCodesBecomeTheAppsMessages() {
        assertEquals(HttpResult.Success("ok"), answer(0, null, "ok"))
        assertEquals("没有数据", answer(0, null, null).message())
        assertEquals(HttpResult.Success(null), answer(0, null, null, nullOk = true))
        // A token is stored first so the check after the 403 answer can see it emptied.
        DataStoreUtils.putSyncData("token", "t")
        assertEquals("账号已被禁用", answer(403, "账号已被禁用", null).message())
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
        // Here the server's own text is not passed on: a 500 carrying "error 503" ends as 正在处理数据.
        assertEquals("正在处理数据", answer(500, "error 503", null).message())
        // With nullOk, a nonzero code is still an Error, carrying the server's message.
        assertEquals("库存不足", answer(1, "库存不足", null, nullOk = true).message())
    }

    @Test
    fun dataStoreKeepsEachTypeUnderItsKey() {
        // Int, Boolean, String and Double values are written; each read below passes a default of
        // the same type.
        DataStoreUtils.putSyncData("userId", 42)
        DataStoreUtils.putSyncData("type", 3)
        DataStoreUtils.putSyncData("isAuth", true)
        DataStoreUtils.putSyncData("city_name", "西安")
        DataStoreUtils.putSyncData("lat", 34.26)
        DataStoreUtils.putSyncData("lon", 108.94)
        assertEquals(42, DataStoreUtils.getSyncData<Int>("userId", 0))
        assertEquals(3, DataStoreUtils.getSyncData<Int>("type", 1))
        assertEquals(true, DataStoreUtils.getSyncData("isAuth", false))
        assertEquals("西安", DataStoreUtils.getSyncData("city_name", ""))
        assertEquals(34.26, DataStoreUtils.getSyncData("lat", 0.0), 0.0)
        assertEquals(108.94, DataStoreUtils.getSyncData("lon", 0.0), 0.0)
        // A key never written returns the default given.
        assertEquals("none", DataStoreUtils.getSyncData("city_code", "none"))
    }
}
