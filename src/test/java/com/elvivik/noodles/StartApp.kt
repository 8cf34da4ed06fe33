package com.elvivik.noodles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.Toast
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the real App and MainActivity under Robolectric, talking to the backend stand-in.
 * `mvn -B test -Dtest=StartApp [-Dseed=FILE] [-Dsteps="click:同意;input:手机号=13800000000;back"]`
 * prints the text of each screen shown and saves target/screenshots/start.png. The app's DataStore is kept in
 * target/app-state between runs, so a second run goes on from where the first left off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = BackendServer(System.getProperty("seed")?.let(::File) ?: File("stubs/backend/seed.json"))
        System.setProperty("noodles.base.url", server.start())
        val state = File(System.getProperty("app.state", "target/app-state"))
        val dataStore = File(ApplicationProvider.getApplicationContext<App>().filesDir, "datastore")
        if (state.isDirectory) state.copyRecursively(dataStore, overwrite = true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            printScreen("start")
            System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
                val (verb, arg) = step.trim().split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> if (!clickDialogItem(arg)) (hasText(arg) or hasContentDescription(arg)).let { m -> compose.onAllNodes(m and hasClickAction()).fetchSemanticsNodes().ifEmpty { null }?.let { compose.onAllNodes(m and hasClickAction())[0] } ?: compose.onAllNodes(m)[0] }.also { runCatching { it.performScrollTo() } }.performClick()
                    "input" -> arg.split("=", limit = 2).let { compose.onAllNodes(hasText(it[0]))[0].performTextInput(it[1]) }
                    "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                }
                printScreen(step)
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
                png.parentFile.mkdirs()
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${png.absolutePath}")
            }
        }
        if (dataStore.isDirectory) dataStore.copyRecursively(state, overwrite = true)
        server.stop()
    }

    private var lastToast: Toast? = null

    /** An item of the list dialog (a View AlertDialog, e.g. the city picker's) now shown, clicked as a person taps it. */
    private fun clickDialogItem(text: String): Boolean {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } ?: return false
        val at = shadowOf(dialog).items?.indexOfFirst { it.toString() == text }?.takeIf { it >= 0 } ?: return false
        shadowOf(dialog).clickOnItem(at)
        return true
    }

    private fun printScreen(title: String) {
        compose.mainClock.advanceTimeBy(2_000) // as a person looks: the splash and other delays run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // and the app's own (Robolectric's looper clock stands still)
        repeat(4) { // and the server's answers, read on background threads, come in (a call may follow another's answer)
            Thread.sleep(500)
            compose.waitForIdle()
        }
        val texts = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }?.let { "[$it]" }) }
        val toast = ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.also { lastToast = it }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { shadowOf(it) }
        println("== screen after $title ==\n" + texts.joinToString("\n") + (toast?.let { "\n(toast) " + ShadowToast.getTextOfLatestToast() } ?: "") +
            (dialog?.let { "\n(dialog) ${it.title}: " + it.items.orEmpty().joinToString(" | ") } ?: ""))
    }
}
