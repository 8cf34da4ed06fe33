/*
 * Runs the account flows end to end under Robolectric. Each test launches the app, clicks and
 * types on Compose nodes found by their visible Chinese labels, and checks toasts, the token and
 * type stored in DataStoreUtils, and the server's side through the app's own repository. WeChat's
 * part is played by posting the same event that WXEntryActivity posts. The seed holds one buyer
 * with a password and one WeChat user whose code the tests answer with.
 */
package com.elvivik.noodles

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.elvivik.noodles.di.module.NetworkModule
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.utils.DataStoreUtils
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Account jobs, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: links inside a text are clicked where they are
class AccountTest : AppTest() {

    /** A buyer, and a WeChat user bound to no account yet. */
    override val seed = """{
      "account": [{"mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2}],
      "wxUser": [{"code": "wx-code", "openid": "o-wx", "unionid": "u-wx"}]
    }"""

    /**
     * Lazy, so it is built from the app's own NetworkModule only when a test first checks the
     * server directly.
     */
    private val repo by lazy { NetworkModule().let { it.provideRepository(it.provideApiService()) } }

    /** Whether the stand-in logs [mobile] in with [password] (the app's own log-in call). */
    private fun logsIn(mobile: String, password: String) = runBlocking { repo.login(mobile, password).first() } is HttpResult.Success

    /** The account as the stand-in now holds it (the app's own call, with the app's token). */
    private fun userInfo() = runBlocking { (repo.getUserInfo().first() as HttpResult.Success).result }

    /** Waits for [done], letting the app take the server's answers meanwhile. */
    private fun until(done: () -> Boolean) = runCatching { compose.waitUntil(10_000) { compose.waitForIdle(); done() } }

    private fun toastIs(text: String) {
        // until swallows its timeout, so a wrong or missing toast fails on the assertion below
        // with both texts shown. Only the latest toast is read, so the same text from an earlier
        // step still counts if no other toast came after it.
        until { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }


    /** From the app's start to the log-in screen, by the tab that needs a log-in. */
    private fun toLogin() {
        launch()
        // The mine tab needs a log-in, so clicking it from a fresh start lands on the log-in
        // screen.
        click("我的")
        waitFor("忘记密码")
    }

    /** From the app's start (logged in) to the settings, by the gear of the "mine" tab. */
    private fun toSetting() = launch().also {
        // The value of launch is returned through also, and tests use it to reach the activity.
        click("我的")
        // Waiting for the buyer's nickname shows that the tab has loaded the logged-in account
        // before the gear is looked for.
        waitFor("采购商")
        // The gear is the clickable node with an empty description and no text; if a second node
        // matched, performClick would fail on the ambiguous match.
        compose.onNode(hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        waitFor("修改密码")
    }

    /** WeChat answering the log-in request with [code], as WXEntryActivity passes it on. */
    private fun weChatAnswers(code: String) {
        // Settling before and after the post keeps the screen idle when the code arrives and lets
        // it finish handling the code before the test goes on.
        compose.waitForIdle()
        FlowEventBus.post(WechatEvent.SetCode(code))
        compose.waitForIdle()
    }

    @Test
    fun tabThatNeedsALogInGoesToLoginWhichLogsInWithThePickedAccount() {
        launch()
        click("我的")
        input("请输入手机号", "13800000002")
        input("请输入密码", "pw")
        // The agreement box must be ticked before log-in is tried.
        compose.onNodeWithContentDescription("checkbox").performClick()
        click("登录")
        // Picks the seeded buyer's account, then confirms it.
        click("采购商")
        click("确定")
        waitFor("首页")
        assertNotEquals("", DataStoreUtils.getSyncData("token", ""))
        // Type 2 is the one given to the buyer in the seed.
        assertEquals(2, DataStoreUtils.getSyncData<Int>("type", 0))
    }

    @Test
    fun logInChecksTheAgreementTheMobileAndThePassword() {
        toLogin()
        input("请输入手机号", "1380000")
        input("请输入密码", "wrong")
        // All three inputs are wrong here, so the order of the toasts below shows the order of the
        // checks: agreement first, then the mobile format, then the password.
        click("登录")
        toastIs("请阅读并同意《用户协议》和《隐私政策》")
        compose.onNodeWithContentDescription("checkbox").performClick()
        click("登录")
        toastIs("手机号格式错误")
        // Only the mobile field is replaced; the wrong password typed earlier stays in place.
        compose.onNode(hasText("1380000")).performTextReplacement("13800000002")
        click("登录")
        toastIs("密码错误")
        waitFor("忘记密码")
        // No failed attempt may leave a stored session.
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }

    @Test
    fun weChatLogInOfAnUnboundAccountBindsItToThePhoneThenLogsIn() {
        toLogin()
        compose.onNodeWithContentDescription("checkbox").performClick()
        compose.onNodeWithContentDescription("微信登录").performClick()
        // The unbound code opens the account-linking form instead of logging in.
        weChatAnswers("wx-code")
        waitFor("关联账号")
        input("请输入手机号", "13800000002")
        click("获取验证码")
        input("请输入验证码", smsCode("13800000002"))
        click("提交")
        toastIs("提交成功")
        gone("关联账号")
        // The same code a second time: the WeChat user is now linked, so this reply logs straight
        // in.
        weChatAnswers("wx-code")
        waitFor("首页")
        // The type comes from the seeded buyer that owns the linked mobile.
        assertEquals(2, DataStoreUtils.getSyncData<Int>("type", 0))
        assertNotEquals("", DataStoreUtils.getSyncData("token", ""))
    }

    @Test
    fun bindingAPhoneWithoutAnAccountRegistersItWithPasswordAndNickname() {
        toLogin()
        compose.onNodeWithContentDescription("checkbox").performClick()
        compose.onNodeWithContentDescription("微信登录").performClick()
        weChatAnswers("wx-code")
        waitFor("关联账号")
        // No seeded account has this mobile, so linking it must create one.
        input("请输入手机号", "13700000001")
        click("获取验证码")
        input("请输入验证码", smsCode("13700000001"))
        click("提交")
        // For a mobile with no account, submit first asks for a password and a nickname.
        toastIs("请填写密码和昵称")
        input("请输入密码", "pw2")
        input("请输入昵称", "微信面馆")
        click("提交")
        toastIs("提交成功")
        gone("关联账号")
        weChatAnswers("wx-code")
        waitFor("首页")
        assertNotEquals("", DataStoreUtils.getSyncData("token", ""))
        // The new account accepts the password given while linking.
        assertTrue(logsIn("13700000001", "pw2"))
    }

    @Test
    fun registerWithTheSmsCode() {
        toLogin()
        click("去注册")
        input("请输入手机号", "13700000001")
        click("获取验证码")
        // Waiting for the sent label ensures the code was requested before smsCode reads it.
        waitFor("已发送")
        input("请输入验证码", smsCode("13700000001"))
        input("请输入密码", "pw2")
        input("请输入昵称", "新面馆")
        click("注册")
        toastIs("注册成功")
        waitFor("忘记密码")
        // The server now accepts the new account's password.
        assertTrue(logsIn("13700000001", "pw2"))
    }

    @Test
    fun smsCodeFormChecksTheMobileTheFieldsAndTheCode() {
        toLogin()
        click("忘记密码")
        // With the mobile empty, the request is refused before any format check.
        click("获取验证码")
        toastIs("请输入手机号")
        input("请输入手机号", "1380000")
        click("获取验证码")
        toastIs("手机号格式错误")
        compose.onNode(hasText("1380000")).performTextReplacement("13800000002")
        click("获取验证码")
        waitFor("已发送")
        click("确定")
        toastIs("请输入验证码")
        // Picks a code that differs from the one smsCode gives for this mobile, so it must be
        // rejected: 111111 when that code is 000000, otherwise 000000.
        input("请输入验证码", if (smsCode("13800000002") == "000000") "111111" else "000000")
        click("确定")
        toastIs("请输入密码")
        input("请输入密码", "new-pw")
        click("确定")
        toastIs("请确认密码")
        input("请确认密码", "new-pw")
        click("确定")
        toastIs("验证码错误")
        // The rejected reset leaves the seeded password working.
        assertTrue(logsIn("13800000002", "pw"))
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        toLogin()
        click("忘记密码")
        input("请输入手机号", "13800000002")
        click("获取验证码")
        input("请输入验证码", smsCode("13800000002"))
        input("请输入密码", "new-pw")
        input("请确认密码", "new-pw")
        click("确定")
        toastIs("修改成功")
        waitFor("去注册", substring = true)
        assertTrue(logsIn("13800000002", "new-pw"))
        // The new password works and the old one no longer does.
        assertFalse(logsIn("13800000002", "pw"))
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneIsRefused() {
        loggedIn("13800000002")
        toSetting()
        click("修改密码")
        input("输入旧密码", "wrong")
        input("输入新密码", "new-pw")
        input("请确认新密码", "new-pw")
        click("确定")
        toastIs("原密码错误")
        // Only the old-password field, still holding wrong, is replaced; both new-password fields
        // keep new-pw.
        compose.onNode(hasText("wrong")).performTextReplacement("pw")
        click("确定")
        toastIs("修改成功")
        // The log-out button shows the app is back on the settings screen.
        waitFor("退出登录")
        assertTrue(logsIn("13800000002", "new-pw"))
        assertFalse(logsIn("13800000002", "pw"))
    }

    @Test
    fun settingsChangeNicknameAndAvatarThenLogOut() {
        loggedIn("13800000002")
        val app = toSetting()
        waitFor("电话：13800000002")
        compose.waitForIdle()
        click("采购商")
        // The editable field is picked by its set-text action, which the plain nickname label
        // lacks.
        compose.onNode(hasSetTextAction() and hasText("采购商")).performTextReplacement("面条老板")
        click("确定")
        toastIs("修改成功")
        waitFor("面条老板")

        // Three arbitrary bytes rather than a real image; the check below expects exactly these
        // bytes back from the avatar URL.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // PictureSelector drops a click within 600 ms of uptime
        compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).performClick() // the avatar
        // The file is handed over as if the user had picked it in the activity.
        app.onActivity { pickImage(it, image) }
        compose.waitForIdle()
        // Polls the server's copy of the account until an avatar URL appears.
        until { userInfo().header.orEmpty().isNotEmpty() }
        assertEquals("面条老板", userInfo().nickname)
        // The URL must serve back the picked bytes unchanged.
        assertArrayEquals(image.readBytes(), URL(userInfo().header).readBytes())

        click("退出登录")
        click("确认")
        waitFor("首页")
        // Logging out clears the stored token.
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }

    @Test
    fun settingsReachTheAddressBookAndCancelTheAccount() {
        loggedIn("13800000002")
        val app = toSetting()
        click("我的收货地址")
        waitFor("新增")
        // The dispatcher's back press returns from the address book to settings.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("注销账号")
        click("确认")
        waitFor("首页")
        // Cancelling the account also clears the token.
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }
}
