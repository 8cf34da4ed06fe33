package com.elvivik.noodles

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.elvivik.noodles.AppTest.Companion.clickOn
import cn.smssdk.SMSSDK
import com.amap.api.location.AMapLocation
import com.elvivik.noodles.event.FlowEventBus
import com.elvivik.noodles.event.WechatEvent
import com.elvivik.noodles.wxapi.WXEntryActivity
import com.elvivik.noodles.wxapi.WXPayEntryActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the real App and MainActivity under Robolectric, talking to the backend stand-in.
 * `mvn -B test -Dtest=StartApp [-Dseed=FILE] [-Dsteps="click:同意;input:手机号=13800000000;tap:40,120;back"]`
 * prints the text of each screen shown and saves target/screenshots/start.png. The app's DataStore and the backend
 * stand-in's store are kept in target/app-state between runs, so a second run goes on from where the first left off.
 * The steps wx:, wxpay:, pick:, location:, js: and sms: play the programs and devices that are not here (README);
 * date: and choose: answer the app's date picker and list dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowAMap::class])
class StartApp {

    /**
     * An empty rule launches nothing, so MainActivity starts only after the backend and the
     * DataStore are in place.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val state = File(System.getProperty("app.state", "target/app-state"))
        val saved = File(state, "backend.json")
        // With a saved store the seed is null and never read, so -Dseed has no effect until
        // backend.json is removed.
        val server = BackendServer(if (saved.isFile) null else System.getProperty("seed")?.let(::File) ?: File("stubs/backend/seed.json"))
        // The kept port is asked for again, so file addresses the app already holds (base URL plus
        // /files/...) still point here.
        val port = if (saved.isFile) server.load(saved.readText()).also { println("backend: the store kept in $saved (a seed is read only without it)") } else 0
        // If that port is taken, start throws and any free port is used instead.
        System.setProperty("noodles.base.url", runCatching { server.start(port) }.getOrElse { server.start() })
        System.setProperty("noodles.wx.url", System.getProperty("noodles.base.url") + "/sns/oauth2/access_token") // WeChat's OAuth, which the stand-in plays
        val dataStore = File(ApplicationProvider.getApplicationContext<App>().filesDir, "datastore")
        // Copied into the app's files before MainActivity launches, so the app starts from the
        // state the last run left.
        File(state, "datastore").takeIf { it.isDirectory }?.copyRecursively(dataStore, overwrite = true)
        val events = MainScope() // what the WeChat entry activities post to the app
        // UNDISPATCHED runs each collector up to its first suspension at once, so it is subscribed
        // before any step posts.
        listOf(WechatEvent.SetCode::class, WechatEvent.SetPayStatus::class).forEach { type ->
            events.launch(start = CoroutineStart.UNDISPATCHED) { FlowEventBus.getFlow(type.java.simpleName).collect { println("FlowEventBus posted: $it") } }
        }
        // a device has been up a while (Robolectric's starts at 100 ms): PictureSelector drops a click within 600 ms of uptime
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // use closes the scenario, which destroys the activity, before the state is saved below.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shown = scenario
            printScreen("start")
            // An empty or missing steps property gives no steps, and blanks between semicolons are
            // skipped.
            System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
                val (verb, arg) = step.trim().split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> { // its frames run by hand: a Compose dialog it opens with a focused field never gets idle on a running clock
                        val running = compose.mainClock.autoAdvance
                        compose.mainClock.autoAdvance = false
                        // A click in a dialog is tried first, and only if none matched does it
                        // fall back to the nodes of the screen.
                        if (!clickInDialog(arg)) {
                            compose.mainClock.autoAdvance = running // a scroll into view runs on the clock
                            val m = hasText(arg) or hasContentDescription(arg)
                            // A node with a click action is preferred, else any node with that
                            // text or description; this is null when neither exists.
                            val node = listOf(m and hasClickAction(), m).firstOrNull { compose.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() }?.let { compose.onAllNodes(it)[0].scrolledTo() }
                            compose.mainClock.autoAdvance = false
                            // The substring match is the last resort and throws if no node
                            // contains arg.
                            node?.performClick() ?: compose.onAllNodes(hasText(arg, true))[0].clickOn(arg) // a link inside a longer text
                        }
                        // 20 frames of 16 ms give about 320 ms of Compose time, with the main
                        // looper drained after each frame.
                        repeat(20) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }
                        // The clock stays stopped only while a field inside a dialog has focus.
                        compose.mainClock.autoAdvance = compose.onAllNodes(isFocused() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isEmpty()
                    }
                    // while a Compose dialog's field holds text, Robolectric's Compose never gets idle with the clock running on its own
                    "input" -> arg.split("=", limit = 2).let {
                        if (ShadowDialog.getLatestDialog()?.isShowing == true) compose.mainClock.autoAdvance = false
                        // Only the first node whose text is exactly the label gets the input.
                        compose.onAllNodes(hasText(it[0]))[0].scrolledTo().performTextInput(it[1])
                    }
                    "date" -> arg.split("=", limit = 2).let { (label, date) ->
                        compose.onAllNodes(hasText(label))[0].scrolledTo().performClick()
                        // The picker fragment must be added before pickDate looks for it, because
                        // pickDate throws when none is shown.
                        compose.waitForIdle()
                        scenario.onActivity { pickDate(it, LocalDate.parse(date)) }
                    }
                    "choose" -> choose(arg)
                    "sms" -> arg.split("=", limit = 2).let { (label, phone) -> // the text the phone got, read and typed in
                        compose.onAllNodes(hasText(label))[0].scrolledTo().performTextInput(SMSSDK.codeFile(phone).readText().trim())
                    }
                    "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                    "tap" -> arg.split(",").map { it.trim().toFloat() }.let { (x, y) -> compose.onAllNodes(isRoot())[0].performTouchInput { click(Offset(x.dp.toPx(), y.dp.toPx())) } }
                    "wx" -> fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { code = arg; errCode = BaseResp.ErrCode.ERR_OK })
                    "wxpay" -> fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = arg.toInt() })
                    "pick" -> scenario.onActivity { pickImage(it, File(arg)) }
                    "location" -> {
                        // This does nothing unless a location permission was asked for.
                        scenario.onActivity(::allowLocation)
                        compose.waitForIdle() // the screen, now allowed, registers its listener
                        // The argument is LAT,LON,CITY; the limit keeps commas in the city, and
                        // fewer than three parts throws.
                        val (lat, lon, city) = arg.split(",", limit = 3)
                        val fix = AMapLocation("lbs").apply {
                            latitude = lat.toDouble(); longitude = lon.toDouble(); this.city = city; district = city; errorCode = 0
                        }
                        // This is a copy: a listener called here may register another one (a map
                        // enabling my-location), which would change the list while it is walked.
                        val listeners = ShadowAMapLocationClient.listeners.toList()
                        println("location: the fix goes to ${listeners.size} listener(s)")
                        // The fix is delivered on the main thread.
                        scenario.onActivity { listeners.forEach { it.onLocationChanged(fix) } }
                    }
                    "js" -> scenario.onActivity { callBridge(it, arg) }
                }
                // The screen is printed after every step, including an unknown verb, which does
                // nothing else.
                printScreen(step)
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // A view not yet laid out has width or height 0, and createBitmap throws on that.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
                png.parentFile.mkdirs()
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${png.absolutePath}")
            }
        }
        // Cancelled only after the scenario closed, so the events of the whole run are printed.
        events.cancel()
        if (dataStore.isDirectory) dataStore.copyRecursively(File(state, "datastore"), overwrite = true)
        // dump runs before stop: after stop the port is null, and the next run would take any free
        // port.
        saved.writeText(server.dump())
        server.stop()
    }

    /** A node below the fold of a scrolling screen is first scrolled into view, as a person does. */
    private fun SemanticsNodeInteraction.scrolledTo() = also { runCatching { it.performScrollTo() } }

    /** The WeChat app answering: [resp] reaches [target] in the intent the SDK's handleIntent accepts (token, checksum). */
    private fun fromWeChat(target: Class<out Activity>, resp: BaseResp) {
        val content = "weixin://sendresp"
        val sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT
        // The checksum extra is computed from the same content, SDK version and package given in
        // the other extras, so change them together.
        val intent = Intent(ApplicationProvider.getApplicationContext(), target).putExtras(Bundle().also(resp::toBundle))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
        val entry = Robolectric.buildActivity(target, intent).create()
        if (!entry.get().isFinishing) entry.start().postCreate(null).resume() // as Android: an activity finished in onCreate goes no further
    }

    /** The system's prompt, when the app asked for the location permission: the user allows. */
    private fun allowLocation(activity: Activity) {
        // Only the latest request is answered, and only if one of its permissions names LOCATION.
        val asked = shadowOf(activity).lastRequestedPermission?.takeIf { r -> r.requestedPermissions.any { "LOCATION" in it } } ?: return
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros: 0 is PERMISSION_GRANTED, so every permission asked for is reported
        // granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** The page's script calling NAME.METHOD(ARGS) (ARGS as JS literals) on the bridge the app added to a WebView of the
     *  screen, on a thread of its own as WebView's bridge does; prints the answer and what the page was then told to load. */
    private fun callBridge(activity: Activity, call: String) {
        // A call not of the form NAME.METHOD(ARGS) fails here with a NullPointerException.
        val (name, method, args) = Regex("""(\w+)\.(\w+)\((.*)\)""").matchEntire(call.trim())!!.destructured
        val web = views(activity.window.decorView).filterIsInstance<WebView>()
            .firstOrNull { shadowOf(it).getJavascriptInterface(name) != null } ?: error("no WebView of the screen has a bridge named $name")
        val bridge = shadowOf(web).getJavascriptInterface(name)
        // ARGS are parsed as a JSON array, so `"a",2` gives ["a", 2] and empty parentheses give no
        // arguments.
        val values = JSONArray("[$args]").let { a -> List(a.length()) { a.get(it) } }
        // The method is chosen by name and argument count only; among overloads with equal counts,
        // the first one found is used.
        val m = bridge.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == values.size && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: error("$name has no @JavascriptInterface $method taking ${values.size} arguments")
        // JSON numbers are converted to Int or Double where the parameter asks for them; other
        // values pass as parsed, so a type mismatch fails in invoke.
        val params = m.parameterTypes.zip(values) { t, v ->
            when (t) { String::class.java -> v.toString(); Int::class.java -> (v as Number).toInt(); Double::class.java -> (v as Number).toDouble(); else -> v }
        }
        var answer: Any? = null
        // join waits for the bridge; an exception thrown there ends the thread and leaves answer
        // null.
        thread(name = "JavaBridge") { answer = m.invoke(bridge, *params.toTypedArray()) }.join()
        // Runs what the bridge posted to the main thread before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()
        println("js $call -> $answer; the page was told to load: ${shadowOf(web).lastLoadedUrl}")
    }

    private var lastToast: Toast? = null

    private var shown: ActivityScenario<MainActivity>? = null

    private fun printScreen(title: String) {
        // While the clock is stopped for a dialog field, it is not advanced here either.
        if (compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(2_000) // as a person looks: the splash and other delays run out
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // the device's clock too (PictureSelector drops a second click within 600 ms)
        // This takes up to 2 s of real time: four waits of 500 ms, each followed by waitForIdle.
        repeat(4) { // and the server's answers, read on background threads, come in (a call may follow another's answer)
            Thread.sleep(500)
            compose.waitForIdle()
        }
        // An empty substring matches every node that has text.
        val texts = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }?.let { "[$it]" }) }
        // A toast is printed once; only a toast newer than the last one printed counts.
        val toast = ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.also { lastToast = it }
        val hosted = mutableListOf<String>() // what a WebView was told to load, what a video player plays
        shown?.onActivity { a -> views(a.window.decorView).forEach { v ->
            if (v is WebView) hosted += "(webview) " + shadowOf(v).lastLoadedUrl
            if (v is StyledPlayerView) v.player?.let { p -> hosted += "(video) ${p.currentMediaItem?.localConfiguration?.uri} state ${p.playbackState} duration ${p.duration} ms" }
        } }
        println("== screen after $title ==\n" + (texts + dialogTexts().map { "(dialog) $it" } + listOfNotNull(dialog()?.let { d -> runCatching { shadowOf(d).items }.getOrNull()?.takeIf { it.isNotEmpty() }?.joinToString(" | ", "(dialog) ") }) + hosted).joinToString("\n") + (toast?.let { "\n(toast) " + ShadowToast.getTextOfLatestToast() } ?: ""))
    }

    /** A list dialog on top (e.g. the city picker): its items are printed (`choose:` picks one). */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
}

/** The user picking [date] in the MaterialDatePicker that [activity] shows, then OK. */
@Suppress("UNCHECKED_CAST")
internal fun pickDate(activity: AppCompatActivity, date: LocalDate) {
    // Takes the newest picker and throws if none is among the fragments.
    val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<Long>>().last()
    fun <T> field(name: String) = MaterialDatePicker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(picker) as T
    // Noon UTC of the date: MaterialDatePicker's selection is the milliseconds of a UTC day, and
    // noon stays inside that day.
    field<DateSelector<Long>>("dateSelector").select(date.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli())
    // The private fields are read by name, so they must exist under these names in the Material
    // library used.
    field<android.widget.Button>("confirmButton").performClick()
}

/** The user clicking [name] in the list dialog shown (an AlertDialog's items, e.g. the city picker's). */
internal fun choose(name: String) = (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).let { d ->
    shadowOf(d).clickOnItem(shadowOf(d).items.indexOfFirst { it.toString() == name })
}
