package com.elvivik.noodles

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.elvivik.noodles.utils.DataStoreUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First-run privacy consent, through MainActivity from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // the DataStore lives as long as the JVM: each test starts as a first run
    private fun firstRun(): ActivityScenario<MainActivity> {
        DataStoreUtils.putSyncData("privacy_policy", false)
        return ActivityScenario.launch(MainActivity::class.java)
    }

    @Test
    fun agreeingKeepsConsentAndGoesOn() {
        val scenario = firstRun()
        compose.onNodeWithText("用户协议及隐私政策概要").assertExists()
        compose.onNodeWithText("同意").performClick()
        // Idle first, so the stored consent can be read back.
        compose.waitForIdle()
        assertTrue(DataStoreUtils.getSyncData("privacy_policy", false))
        compose.onNodeWithText("用户协议及隐私政策概要").assertDoesNotExist()
        // Agreeing leaves the activity running.
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun refusingFinishesTheActivity() {
        val scenario = firstRun()
        var finishing = false
        scenario.onActivity { activity ->
            // finish() ends the activity inside the click, so the click is the node's action rather than a touch
            compose.onNodeWithText("不同意").performSemanticsAction(SemanticsActions.OnClick)
            // This is read in the same onActivity call as the click, while the scenario still
            // hands out the finishing activity.
            finishing = activity.isFinishing
        }
        // Refusing stores no consent, so the value stays false.
        assertFalse(DataStoreUtils.getSyncData("privacy_policy", false))
        assertTrue(finishing)
    }
}
