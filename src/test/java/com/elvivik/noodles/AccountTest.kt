package com.elvivik.noodles

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.elvivik.noodles.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account jobs (J6–J12), through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    @Test
    fun tabThatNeedsALogInGoesToLoginWhichLogsInWithThePickedAccount() {
        launch()
        click("我的")
        input("请输入手机号", "13800000002")
        input("请输入密码", "pw")
        compose.onNodeWithContentDescription("checkbox").performClick()
        click("登录")
        click("采购商")
        click("确定")
        waitFor("首页")
        assertNotEquals("", DataStoreUtils.getSyncData("token", ""))
        assertEquals(2, DataStoreUtils.getSyncData<Int>("type", 0))
    }
}
