/*
 * Launches MainActivity with consent already stored and steps Compose's clock by hand. The splash
 * title shows first, the shell's home page shows after 2 seconds, and the search box appears only
 * 1 second after the mall tab is clicked.
 */
package com.elvivik.noodles

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.elvivik.noodles.utils.DataStoreUtils
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After consent the app starts at the splash, which goes on to the Main shell and its tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * The empty rule launches no activity itself and attaches to the one ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashGoesOnToTheMainShellWhoseTabsSwitchPages() {
        DataStoreUtils.putSyncData("privacy_policy", true)
        ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("中国面条").assertExists()
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("中面商城").assertExists()
        compose.onNodeWithText("搜索").assertDoesNotExist()
        compose.onNodeWithText("商城").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("搜索").assertExists()
    }
}
