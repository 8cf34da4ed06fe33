package com.elvivik.noodles

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.view.children
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import cn.smssdk.SMSSDK
import com.luck.picture.lib.utils.DoubleUtils
import com.amap.api.maps.MapsInitializer
import com.elvivik.noodles.di.module.NetworkModule
import com.elvivik.noodles.network.HttpResult
import com.elvivik.noodles.utils.DataStoreUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * What the job tests share: the backend stand-in started with [seed] (the app pointed at it by noodles.base.url),
 * the app's DataStore as after the privacy consent and without a log-in, MainActivity from the app's start, and the
 * steps a person takes on its screens.
 */
@Config(application = App::class)
abstract class AppTest {

    /** After the compose rule's end, the app's last dispatches to the main thread run before Robolectric resets it between
     *  tests: Compose's UI dispatcher, one of whose dispatches the reset dropped, waits for it ever after (AppNotIdle). */
    @get:Rule(order = 0)
    val settle = object : ExternalResource() {
        // Order 0 wraps the compose rule, so this runs after the compose rule's own teardown. Each
        // round sleeps and then idles the main looper, so work posted from background threads
        // during the sleep still runs before the reset.
        override fun after() = repeat(3) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Order 1 sits inside settle, so Compose is torn down before settle starts idling.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    lateinit var server: BackendServer
    /**
     * A new directory per test instance. startServer points mob.sms.dir at it, and the sent codes
     * are read back from files under it.
     */
    val smsDir: File = Files.createTempDirectory("mob-sms").toFile()

    /** The seed of this test class's stand-in (README "Backend seed file"). */
    open val seed: String = SEED

    @Before
    fun startServer() {
        // BackendServer takes its seed as a file, so the seed text is written to a temporary one
        // first.
        val file = File.createTempFile("seed", ".json").apply { writeText(seed) }
        server = BackendServer(file)
        System.setProperty("mob.sms.dir", smsDir.path)
        // start() returns the base URL. It must be set before loggedIn or launch build the app's
        // API service, because they read it then.
        System.setProperty("noodles.base.url", server.start())
        runBlocking { DataStoreUtils.dataStore.edit { it.clear() } } // the DataStore outlives a test: each starts as a new install
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0) // so does PictureSelector's last click
        System.setProperty("noodles.wx.url", System.getProperty("noodles.base.url") + "/sns/oauth2/access_token")
        // Put after the clear above, which would otherwise remove it.
        DataStoreUtils.putSyncData("privacy_policy", true)
        MapsInitializer.updatePrivacyShow(App.CONTEXT, true, true) // what the consent told AMap, which keeps it (its location client needs it)
        MapsInitializer.updatePrivacyAgree(App.CONTEXT, true)
    }

    /**
     * Set only by launch(). When a test never launches, returnToMain and the focus clearing in
     * stopServer do nothing.
     */
    private var app: ActivityScenario<MainActivity>? = null

    @After
    fun stopServer() {
        // a field left focused in the activity left behind keeps Compose from ever idling in the later tests of this JVM
        app?.onActivity { a ->
            fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap(::views).orEmpty())
            // Each compose root's focus owner is reached by reflection. clearFocus(true) forces
            // the clear even when the focused node would keep its focus.
            views(a.window.decorView).filterIsInstance<ViewRootForTest>().forEach { (it.javaClass.getMethod("getFocusOwner").invoke(it) as FocusManager).clearFocus(true) }
        }
        server.stop()
        // Cleared so that no later setup reads this test's port before setting its own.
        System.clearProperty("noodles.base.url")
        System.clearProperty("noodles.wx.url")
    }

    /** Back to the Main shell: a screen left open keeps composing in its activity after a test, and no later test's
     *  Compose in this JVM then gets idle. */
    fun returnToMain() {
        val scenario = app ?: return
        // At most eight back presses. The loop stops as soon as 首页 shows and otherwise gives up
        // without failing.
        repeat(8) {
            if (compose.onAllNodes(hasText("首页")).fetchSemanticsNodes().isNotEmpty()) return
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
        }
    }

    /** The stand-in's records of [name] as it holds them now. */
    fun storedRecords(name: String): List<JSONObject> =
        JSONObject(server.dump()).getJSONObject("db").optJSONArray(name).let { a -> List(a?.length() ?: 0) { a!!.getJSONObject(it) } }

    /** Waits until no node shows [text]. */
    fun gone(text: String, substring: Boolean = false) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isEmpty() }

    /** Logs [mobile] in through the app's own repository, as the log-in screen does, so that the app starts logged in. */
    fun loggedIn(mobile: String, password: String = "pw") {
        // A new repository built the way the app's DI builds it. A successful log-in keeps its
        // token in the app's DataStore (see BackendStandInTest).
        val repo = NetworkModule().let { it.provideRepository(it.provideApiService()) }
        val r = runBlocking { repo.login(mobile, password).first() }
        // Fails here with the result, rather than later on a screen that expected the log-in.
        check(r is HttpResult.Success) { "log-in of $mobile: $r" }
    }

    /** MainActivity from the app's start, past the splash to the Main shell. */
    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        app = it
        // Moves the compose clock 2 s on, past the splash, before waiting for the Main shell.
        compose.mainClock.advanceTimeBy(2_000)
        waitFor("首页")
    }

    /** Waits until a node shows [text] (the server's answers come on background threads). */
    fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        // Fetching the nodes rather than asserting them lets the wait go on while none match,
        // instead of throwing.
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Clicks the first clickable node showing [text] (else the first node showing it), else the link [text] inside a
     *  longer text (e.g. "去注册" in "没有账号？去注册"). */
    fun click(text: String) {
        // A substring match, so a link inside a longer text also ends the wait.
        waitFor(text, substring = true)
        // Tries an exact clickable node first, then any exact node. Only when neither exists does
        // it tap the link inside a longer text.
        listOf(hasText(text) and hasClickAction(), hasText(text)).map { compose.onAllNodes(it) }.firstOrNull { it.fetchSemanticsNodes().isNotEmpty() }
            ?.get(0)?.performClick() ?: compose.onAllNodes(hasText(text, true))[0].clickOn(text)
        compose.waitForIdle()
    }

    fun input(label: String, value: String) {
        waitFor(label)
        compose.onAllNodes(hasText(label))[0].performTextInput(value)
    }

    /** The SMS code that the MobTech stand-in sent to [mobile]. */
    fun smsCode(mobile: String): String {
        val f = SMSSDK.codeFile(mobile)
        // Waits up to 50 × 100 ms = 5 s for the file to appear. readText throws if it never does.
        repeat(50) { if (!f.isFile) Thread.sleep(100) }
        return f.readText().trim()
    }

    companion object {
        /** Clicks where [part] of this node's text is drawn: a link of a ClickableText (text is measured only in the
         *  NATIVE graphics mode: `@GraphicsMode(GraphicsMode.Mode.NATIVE)`). */
        fun SemanticsNodeInteraction.clickOn(part: String) {
            val layouts = ArrayList<TextLayoutResult>()
            // The action fills the list, and its first entry is this node's text layout.
            performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            val text = layouts[0]
            // This is the middle character of [part]. For "去注册" in "没有账号？去注册", the index is 5 and
            // 5 + 3/2 = 6.
            val box = text.getBoundingBox(text.layoutInput.text.indexOf(part) + part.length / 2)
            // the node may hold padding around the text: centred
            performTouchInput { click(Offset((width - text.size.width) / 2f + box.center.x, (height - text.size.height) / 2f + box.center.y)) }
        }

        /** The platform's shop with an item, a buyer (type 2) and a supplier (type 3) with a shop of its own. */
        const val SEED = """{
          "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0},
                   {"id": 2, "name": "兰州拉面店", "expressFee": 3.0, "type": 1, "lat": 30.0, "lon": 120.0}],
          "itemCategory": [{"id": 11, "shopId": 1, "name": "挂面"}],
          "item": [{"id": 101, "shopId": 1, "categoryId": 11, "name": "龙须挂面", "status": 1,
                    "skuList": [{"id": 1001, "name": "500g", "salePrice": 12.5, "stock": 60}]}],
          "account": [{"mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2},
                      {"mobile": "13900000003", "password": "pw", "nickname": "供应商", "type": 3, "shopId": 2}]
        }"""
    }
}

// What a person does on the parts of the screens that are Android views, not Compose, and what the gallery answers
// (the job tests and the start command both play them).

fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

/** The gallery returning [file] to the PictureSelector result listener the app registered, as the library ends a pick:
 *  its compress engine, then onResult, then the selection closed. (Its activity is only a started intent here.) */
fun pickImage(activity: Activity, file: File) {
    // Reads the config the app set up when it opened the selector. It must be read before
    // destroy() below.
    val config = SelectorProviders.getInstance().selectorConfig
    val media = LocalMedia.generateLocalMedia(activity, file.absolutePath)
    // With no compress engine, the media keeps its original path with isCompressed false. A null
    // output from the engine also leaves it false.
    config.compressFileEngine?.onStartCompress(activity, arrayListOf(Uri.fromFile(file))) { _, out -> media.compressPath = out; media.isCompressed = out != null }
    config.onResultCallListener.onResult(arrayListOf(media))
    // Ends the selection after onResult, in the order the library ends a pick.
    SelectorProviders.getInstance().destroy()
}

/** The Android dialog on screen (an AlertDialog, a date picker), if one shows; Compose's dialogs are Compose nodes. */
private fun viewDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    ?.takeIf { d -> views(d).any { it is TextView } }

/** The texts of the Android dialog on screen (a calendar's day grid left out). */
fun dialogTexts(): List<String> = viewDialog()?.let { d ->
    views(d).filter { v -> v is TextView && v.isShown && generateSequence(v.parent) { it.parent }.none { it is AdapterView<*> } }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }.toList()
}.orEmpty()

/** A tap on the view showing [text] in the Android dialog on screen (e.g. an AlertDialog's button); false when none shows it. */
fun clickInDialog(text: String): Boolean {
    // Matches only the exact, visible text. The result is false both when no dialog shows and when
    // no view in it matches.
    val v = viewDialog()?.let { d -> views(d).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } } ?: return false
    v.performClick()
    // Runs what the click posted, such as a dismissal or listener work, before returning.
    shadowOf(Looper.getMainLooper()).idle()
    return true
}
