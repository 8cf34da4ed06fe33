/*
 * Renders one of the user's own boss-circle posts as a lazy-list item. The item shows avatar,
 * nickname, text, image grid, time, a 删除 action, a like/comment popup, the liked-users row and the
 * comment list, with a reply dialog at the end. Every part reads the nullable CircleEntity and
 * falls back to empty text, or hides a section, when a value is null. Clicks go to separate
 * closure objects that receive the activity, viewModel and relevant states. Two per-item states
 * drive the UI: likeCommentState opens the popup and commentDialogState opens the reply dialog,
 * whose content gets viewModel and circleIdState.
 */
package com.elvivik.noodles.ui.screens.bosscircle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.CircleEntity
import com.elvivik.noodles.ui.components.StaggeredVerticalGrid
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.comment_popup_bg
import com.elvivik.noodles.ui.theme.nickname_color
import com.elvivik.noodles.ui.theme.text_bg
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.ui.theme.white
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

// One post of my boss circle, laid out as the boss circle list lays out its posts (BossCircleScreenBossCircleScreenClosure2x1x1x1)
internal class MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1(
    private val activity: AppCompatActivity,
    private val viewModel: MyBossCircleViewModel,
) : @Composable (LazyItemScope, CircleEntity?) -> Unit {

    /**
     * Called with the item's entity. A null entity still renders the full layout, with empty texts
     * and without the like and comment sections.
     */
    @Composable
    override fun invoke(lazyScopeItem: LazyItemScope, circleEntity: CircleEntity?) {
        //回复、评论窗口
        val commentDialogState = rememberMaterialDialogState()
        // Keyed on the post id, so when an item slot is reused for another post it resets to the
        // new id. A null id becomes 0. Only the reply dialog content at the bottom reads it.
        val circleIdState = remember(circleEntity?.id) { mutableStateOf(circleEntity?.id ?: 0) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The avatar sits on the left and everything else goes in the column to its right,
            // with 10dp start and 19dp end insets.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 13.dp, start = 10.dp, end = 19.dp)) {
                AsyncImage(
                    model = circleEntity?.headImage,
                    contentDescription = "",
                    modifier = Modifier.size(36.dp).clip(RoundedCornerShape(5.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(15.dp))
                // Fills the remaining width. Nickname, content and time fall back to empty strings
                // when the entity or the field is null.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(text = circleEntity?.userNickname ?: "", fontSize = 16.sp, color = nickname_color)
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(text = circleEntity?.content ?: "", fontSize = 14.sp, color = nickname_color)
                    Spacer(modifier = Modifier.height(10.dp))
                    // Shows up to three columns. The image closure gets the entity and activity,
                    // and it is built and invoked inside the content lambda.
                    StaggeredVerticalGrid(
                        maxColumns = 3,
                        maxColumnWidth = 8.dp,
                        content = { MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x1(circleEntity, activity)() }
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // Holds the time, 删除, a flexible spacer, then the optional popup and its
                    // toggle, all centered vertically.
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = circleEntity?.simpleCreateTime ?: "",
                            fontSize = 14.sp,
                            color = title_color,
                            modifier = Modifier.padding(vertical = 10.dp)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // The delete handler receives the activity, viewModel and entity; what
                        // happens on tap is decided in that closure.
                        Text(
                            text = "删除",
                            fontSize = 14.sp,
                            color = nickname_color,
                            modifier = Modifier
                                .clickable(onClick = MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x1(activity, viewModel, circleEntity))
                                .padding(5.dp)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Starts false, so the popup is hidden. The toggle box flips it, and it is
                        // passed to both popup handlers.
                        val likeCommentState = remember { mutableStateOf(false) }
                        //回复和评论的点赞
                        if (likeCommentState.value) {
                            // Composed after the weighted spacer and before the toggle box, so the
                            // popup appears just left of the toggle, at the row's end. The like
                            // handler gets likeCommentState, circleEntity and viewModel; the
                            // comment handler gets likeCommentState and commentDialogState.
                            Row(
                                modifier = Modifier.clip(RoundedCornerShape(4.dp)).padding(end = 5.dp).background(comment_popup_bg),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                //点赞
                                Row(
                                    Modifier
                                        .clickable(onClick = MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x2x1(likeCommentState, circleEntity, viewModel))
                                        .padding(horizontal = 12.dp, vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Image(painterResource(R.drawable.ic_like), contentDescription = "")
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // Only an explicit true shows 取消; a thumbsFlag of false or
                                    // null shows 赞.
                                    Text(text = if (circleEntity?.thumbsFlag == true) "取消" else "赞", color = white, fontSize = 12.sp)
                                }
                                Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(black).padding(vertical = 8.dp))
                                //评论
                                Row(
                                    Modifier
                                        .clickable(onClick = MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x2x3(likeCommentState, commentDialogState))
                                        .padding(horizontal = 12.dp, vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Image(painterResource(R.drawable.ic_comment), contentDescription = "")
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Text(text = "评论", color = white, fontSize = 12.sp)
                                }
                            }
                        }
                        // remember keyed on the state keeps one handler instance across
                        // recompositions.
                        Box(
                            modifier = Modifier
                                // toggles the like / comment popup
                                .clickable(onClick = remember(likeCommentState) { MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x2x3x1(likeCommentState) })
                                .background(text_bg)
                        ) {
                            Image(painterResource(R.drawable.ic_comment_show), contentDescription = "", modifier = Modifier.padding(5.dp))
                        }
                    }
                    //点赞列表
                    if (circleEntity?.thumbsUserList?.isNotEmpty() == true) {
                        // Shown only when thumbsUserList is non-null and non-empty. The closure
                        // receives the whole entity.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth().background(text_bg).padding(horizontal = 10.dp, vertical = 5.dp),
                            content = { MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x1x1x3(circleEntity)() }
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    // Hidden when commentList is null or empty. Each comment becomes one line:
                    // nickname A and content hi give "A:  hi", with A in nickname_color. A null
                    // nickname leaves just ":  hi".
                    if (circleEntity?.commentList?.isNotEmpty() == true) {
                        Column(Modifier.fillMaxWidth().background(text_bg)) {
                            circleEntity.commentList?.forEach {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = nickname_color)) { append("${it.fromUserNickname ?: ""}:  ") }
                                        withStyle(SpanStyle(color = text_color)) { append(it.content ?: "") }
                                    },
                                    fontSize = 14.sp,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp)
                                )
                            }
                        }
                    }
                }
            }
            // Top padding on an empty Spacer adds 10dp of space above the divider that separates
            // this post from the next.
            Spacer(modifier = Modifier.padding(top = 10.dp))
            Divider(color = bg_color)
            //回复弹窗
            MaterialDialog(
                dialogState = commentDialogState,
                buttons = ComposableSingletonsMyBossCircleScreenKt.confirmCancelDialogButtons,
                content = { MyBossCircleScreenMyBossCircleScreenClosure2x1x1x1x1x2(viewModel, circleIdState)(this) }
            )
        }
    }
}
