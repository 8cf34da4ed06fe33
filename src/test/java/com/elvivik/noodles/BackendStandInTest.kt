package com.elvivik.noodles

import backend.BackendServer
import cn.smssdk.SMSSDK
import com.elvivik.noodles.di.module.NetworkModule
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.repository.HttpRepository
import com.elvivik.noodles.utils.DataStoreUtils
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own repository against the backend stand-in (stubs/backend), through the noodles.base.url setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackendStandInTest {
    private val server = BackendServer()
    private val smsDir: File = Files.createTempDirectory("mob-sms").toFile()
    private lateinit var repo: HttpRepository

    @Before
    fun setUp() {
        System.setProperty("mob.sms.dir", smsDir.path)
        System.setProperty("noodles.base.url", server.start())
        repo = NetworkModule().let { it.provideRepository(it.provideApiService()) }
        // Blanking the token is the only reset of DataStore here, so a token that an earlier test
        // stored does not log this test in.
        DataStoreUtils.putSyncData("token", "")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("noodles.base.url")
    }

    /**
     * Blocks until the repository's flow emits its first result and ignores anything it emits
     * after that.
     */
    private fun <T> call(block: suspend () -> Flow<HttpResult<T>>): HttpResult<T> = runBlocking { block().first() }

    /**
     * A Success result fails the cast and throws ClassCastException, which fails the test.
     */
    private fun error(r: HttpResult<*>) = (r as HttpResult.Error).exception.message

    /** Asks the MobTech stand-in for a code, as the register screen does, and reads the code it sent. */
    private fun smsCode(mobile: String): String {
        SMSSDK.getVerificationCode("YOUR_TEMPLATE_ID", "86", mobile)
        val f = File(smsDir, mobile)
        // Polls 50 times at 100 ms, so it waits about 5 s. If no file appears by then, readText
        // throws.
        repeat(50) { if (!f.isFile) Thread.sleep(100) }
        return f.readText().trim()
    }

    private fun register(mobile: String, password: String) {
        // smsCode runs inside the block, so the code is requested and read within runBlocking
        // before register is called.
        val r = call { repo.register(mobile, smsCode(mobile), password, "面条用户") }
        assertTrue(r.toString(), r is HttpResult.Success)
    }

    @Test
    fun loginOfRegisteredAccountKeepsTheToken() {
        register("13800000001", "secret1")
        val r = call { repo.login("13800000001", "secret1") }
        assertTrue(r.toString(), r is HttpResult.Success)
        val token = (r as HttpResult.Success).result.token
        assertTrue(token.isNotEmpty())
        assertEquals(token, DataStoreUtils.getSyncData("token", ""))
        val info = call { repo.getUserInfo() }
        assertEquals("13800000001", (info as HttpResult.Success).result.mobile)
    }

    @Test
    fun wrongPasswordOrSmsCodeGivesTheServersMessage() {
        register("13800000002", "secret2")
        assertEquals("密码错误", error(call { repo.login("13800000002", "wrong") }))
        // A rejected log-in leaves the blank token blank.
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
        // A code is sent first, so the next call fails on a wrong code and not on a number that
        // was never sent one.
        smsCode("13800000003")
        assertEquals("验证码错误", error(call { repo.register("13800000003", "000000x", "pw", "面条用户") }))
    }

    @Test
    fun callWithoutTokenGivesTheExpiredCredentialRule() {
        assertEquals("凭证已失效，请重新登录", error(call { repo.getUserInfo() }))
        // A token the server does not know gets the same message as a missing one, and the next
        // assertion shows that it is then blanked.
        DataStoreUtils.putSyncData("token", "stale")
        assertEquals("凭证已失效，请重新登录", error(call { repo.getUserInfo() }))
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }
}
