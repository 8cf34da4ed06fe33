package com.elvivik.noodles

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.elvivik.noodles.utils.DataStoreUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: first-run privacy consent, through MainActivity from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun agreeingKeepsConsentAndGoesOn() {
        compose.onNodeWithText("用户协议及隐私政策概要").assertExists()
        compose.onNodeWithText("同意").performClick()
        compose.waitForIdle()
        assertTrue(DataStoreUtils.getSyncData("privacy_policy", false))
        compose.onNodeWithText("用户协议及隐私政策概要").assertDoesNotExist()
        assertFalse(compose.activity.isFinishing)
    }

    @Test
    fun refusingFinishesTheActivity() {
        compose.onNodeWithText("不同意").performClick()
        compose.waitForIdle()
        assertFalse(DataStoreUtils.getSyncData("privacy_policy", false))
        assertTrue(compose.activity.isFinishing)
    }
}
