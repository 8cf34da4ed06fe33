/*
 * Drives MainActivity through community screens (the forum feed, insured records, the official web
 * page and a banner video) and checks the server's records (storedRecords) as well as the UI. Many
 * controls show icons with neither text nor description, so helpers pick them by shape.
 * imageButton counts clickable nodes with an empty description, and topBarButton takes clickable
 * nodes in the top 54 dp, ordered left to right. Views outside Compose (WebView and
 * StyledPlayerView) are found by walking the activity's view tree inside onActivity. The comment
 * dialog step runs Compose's clock by hand and then returns it to automatic.
 */
package com.elvivik.noodles

import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import com.elvivik.noodles.utils.DataStoreUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsActions
import android.os.Looper
import org.robolectric.shadows.ShadowSystemClock

/** Community jobs (boss circle, insured records, web page and video player), through MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest : AppTest() {

    /**
     * Post 40 belongs to account 2, the one the tests log in as, so it offers 删除. Post 41 is by
     * account 3 and already liked by 3, so liking it as 2 gives [3,2]. The ad's jumpUrl points at
     * the file listed under "file", which the banner test plays.
     */
    override val seed = """{
      "shop": [{"id": 1, "name": "中国面条官方商城", "expressFee": 5.0}],
      "account": [{"id": 2, "mobile": "13800000002", "password": "pw", "nickname": "采购商", "type": 2},
                  {"id": 3, "mobile": "13900000003", "password": "pw", "nickname": "面馆老王", "type": 2}],
      "circle": [{"id": 40, "userId": 2, "content": "旧帖子"},
                 {"id": 41, "userId": 3, "content": "今天的拉面卖完了", "thumbsUserIds": [3]}],
      "comment": [{"circleId": 41, "fromUserId": 3, "content": "明天早点来"}],
      "socialCity": [{"id": 501, "name": "杭州", "insuranceList": [{"id": 511, "name": "五险"}], "fundList": [{"id": 521, "name": "公积金12%"}]},
                     {"id": 502, "name": "苏州", "insuranceList": [{"id": 512, "name": "三险"}], "fundList": [{"id": 522, "name": "公积金5%"}]}],
      "social": [{"userId": 2, "name": "张三", "cardNo": "330100199001010011", "socialCityId": 501, "insuranceTypeId": 511, "insuranceTypeName": "五险"}],
      "ad": [{"positionCode": "APP_STORE_INDEX", "title": "新品视频", "linkUrl": "", "jumpUrl": "/files/clip.mp4"}],
      "file": ["src/test/resources/clip.mp4"]
    }"""

    /**
     * Its bytes also serve as the picked photo; they are only compared, never read as an image.
     */
    private val clip = File("src/test/resources/clip.mp4")

    /** Clickable nodes that show an image and no text (icons, photos), in screen order. */
    private fun imageButton(i: Int) = (hasClickAction() and hasContentDescription("")).let { m ->
        compose.waitUntil(10_000) { compose.onAllNodes(m).fetchSemanticsNodes().size > i } // the feed reloads after each change
        compose.onAllNodes(m)[i].performClick()
    }

    /** The top bar's icon buttons (they show no text nor description), left to right. */
    private fun topBarButton(i: Int) {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // 54 dp is turned into pixels with the test's density. A node whose bottom edge lies
        // within it counts as part of the bar, and the bar's nodes are ordered by their left edge.
        val bar = nodes.indices.filter { nodes[it].boundsInRoot.bottom <= with(compose.density) { 54.dp.toPx() } }.sortedBy { nodes[it].boundsInRoot.left }
        // The index points into the same unfiltered node list, so it holds only while the tree is
        // unchanged since the fetch.
        compose.onAllNodes(hasClickAction())[bar[i]].performClick()
        compose.waitForIdle()
    }

    @Test
    fun bossCircleLikeCommentAndPublishWithAPhotoShowInTheFeedAndMyPosts() {
        loggedIn("13800000002")
        // The stored city becomes the published post's location, which is checked below.
        DataStoreUtils.putSyncData("city_name", "杭州")
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // PictureSelector drops clicks in the first 600 ms of uptime
        val scenario = launch()
        click("中面论坛")
        waitFor("面馆老王:  明天早点来")

        imageButton(1) // the seeded post's like/comment menu (the first is mine)
        click("赞")
        waitFor("面馆老王,") // the likes now name two

        // Account 2's like is appended after the seeded one.
        assertEquals("[3,2]", storedRecords("circle").first { it.getInt("id") == 41 }.getJSONArray("thumbsUserIds").toString())
        imageButton(1)
        // On a post already liked, the menu's 取消 removes the like.
        click("取消") // liked already: the menu cancels
        gone("面馆老王,", substring = true)
        imageButton(1)
        waitFor("评论")
        compose.mainClock.autoAdvance = false // the comment dialog's focused field never lets Compose idle while the clock runs on its own
        compose.onAllNodes(hasText("评论"))[0].performClick()
        // With the clock manual, each of the 20 frames is followed by draining the main looper,
        // which opens the dialog.
        repeat(20) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("几点开门")
        // The last 确定 node is the dialog's; its click is sent as a semantics action.
        compose.onAllNodes(hasText("确定")).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(500)
        compose.mainClock.autoAdvance = true
        waitFor("采购商:  几点开门")

        topBarButton(2) // publish
        input("这一刻的想法...", "新面上市")
        imageButton(0) // add a photo
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(clip.readBytes()) }
        scenario.onActivity { pickImage(it, photo) }
        // Three nodes mean the picked photo, its delete mark and the add button.
        compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction() and hasContentDescription("")).fetchSemanticsNodes().size == 3 } // photo, its delete mark, add
        click("发表")
        compose.waitUntil(10_000) { storedRecords("circle").any { it.optString("content") == "新面上市" } } // the typed text shows before the post is sent
        val post = storedRecords("circle").first { it.optString("content") == "新面上市" }
        assertEquals("杭州", post.getString("location"))
        // The file fetched from the stored image URL matches the picked file byte for byte.
        assertArrayEquals(photo.readBytes(), URL(post.getJSONArray("imageList").getString(0)).readBytes())

        topBarButton(1) // my posts
        waitFor("新面上市")
        // My posts leaves out the other account's post.
        assertTrue(compose.onAllNodes(hasText("今天的拉面卖完了")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun deletingMyPostAsksFirst() {
        loggedIn("13800000002")
        launch()
        click("中面论坛")
        waitFor("旧帖子")
        click("删除")
        assertTrue("删除该老板圈？" in dialogTexts())
        assertTrue(clickInDialog("取消"))
        // Cancelling leaves post 40 on the server.
        assertTrue(storedRecords("circle").any { it.getInt("id") == 40 })
        click("删除")
        assertTrue(clickInDialog("删除"))
        gone("旧帖子", substring = true)
        assertTrue(storedRecords("circle").none { it.getInt("id") == 40 })
    }

    @Test
    fun insuredRecordAddedWithItsCityAndStartMonthThenEdited() {
        loggedIn("13800000002")
        val scenario = launch()
        click("人力资源")
        waitFor("张三    330100199001010011")

        compose.onNodeWithContentDescription("Add").performClick()
        click("杭州") // the city list opens on the first city
        click("苏州")
        click("三险")
        // The start-month field shows the current month; tapping it opens the date picker.
        compose.onAllNodes(hasText(SimpleDateFormat("yyyy-MM").format(Date())))[0].performClick() // 参保起始月
        // Day 15 of this month keeps the stored month equal to today's yyyy-MM.
        scenario.onActivity { pickDate(it, LocalDate.now().withDayOfMonth(15)) }
        input("请填写姓名", "李四")
        input("请填写身份证号码", "320500199202020022")
        compose.onAllNodes(hasText("保存"))[0].performScrollTo().performClick() // below the fold
        waitFor("李四    320500199202020022")
        val added = storedRecords("social").first { it.optString("name") == "李四" }
        // The chosen city 苏州 is saved with its id 502.
        assertEquals(502, added.getInt("socialCityId"))
        assertEquals("苏州", added.getString("socialCityName"))
        assertEquals("三险", added.getString("insuranceTypeName"))
        assertEquals(SimpleDateFormat("yyyy-MM").format(Date()), added.getString("insuranceStart"))

        // Index 0 is the edit icon of the newest record.
        imageButton(0) // edit the newest
        waitFor("李四")
        compose.onAllNodes(hasText("李四"))[0].performTextReplacement("王五")
        compose.onAllNodes(hasText("保存"))[0].performScrollTo().performClick() // below the fold
        waitFor("王五    320500199202020022")
        // The same id now carries the new name, so the edit updated the record in place.
        assertEquals("王五", storedRecords("social").first { it.getInt("id") == added.getInt("id") }.getString("name"))
    }

    @Test
    fun deletingAnInsuredRecordAsksFirst() {
        loggedIn("13800000002")
        launch()
        click("人力资源")
        click("删除")
        waitFor("是否删除此人")
        click("取消")
        gone("是否删除此人", substring = true)
        assertEquals(1, storedRecords("social").size)
        click("删除")
        // The list's 删除 comes first in tree order, so the last one is the dialog's button.
        compose.onAllNodes(hasText("删除")).let { it[it.fetchSemanticsNodes().size - 1] }.performClick() // the dialog's
        gone("张三", substring = true)
        // The only seeded record is gone from the server.
        assertEquals(0, storedRecords("social").size)
    }

    @Test
    fun officialSiteOpensInTheWebViewWithThePageTitle() {
        val scenario = launch()
        click("官方网站")
        lateinit var web: WebView
        scenario.onActivity { web = views(it.window.decorView).filterIsInstance<WebView>().single() }
        assertEquals("http://www.brand-site.example", shadowOf(web).lastLoadedUrl)
        // Robolectric loads no real page, so the title callback is called directly.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "中国面条官网") // the page loaded
        waitFor("中国面条官网")
    }

    @Test
    fun bannerPlaysItsVideoFromTheServer() {
        val scenario = launch()
        waitFor("首页")
        // The banner is the first clickable node at least 150 dp tall; it is looked up again each
        // time because the ads arrive later.
        val banner = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.height >= with(compose.density) { 150.dp.toPx() } } }
        compose.waitUntil(10_000) { banner() >= 0 } // the ads came
        compose.onAllNodes(hasClickAction())[banner()].performClick() // the banner
        waitFor("新品视频")
        lateinit var player: Player
        scenario.onActivity { player = views(it.window.decorView).filterIsInstance<StyledPlayerView>().single().player!! }
        // Either state means the media loaded.
        compose.waitUntil(10_000) { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }
        // The URL is the server's base URL followed by the ad's jumpUrl.
        assertEquals(Uri.parse(System.getProperty("noodles.base.url") + "/files/clip.mp4"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(1000L, player.duration)
        val video = player.currentTracks.groups.single { it.type == C.TRACK_TYPE_VIDEO }.getTrackFormat(0)
        // The single video track is AVC, 64 pixels wide.
        assertEquals("video/avc" to 64, video.sampleMimeType to video.width)
    }
}
