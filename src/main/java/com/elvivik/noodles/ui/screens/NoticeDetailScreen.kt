/*
 * Shows one notice: its title, its creation time and its body, which arrives as HTML and is shown
 * as plain text. The fetch is tied to the id through LaunchedEffect. While the view model's
 * loading flag is true, the loading view replaces the content rather than covering it.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color
import com.elvivik.noodles.viewmodel.NoticeDetailViewModel

/**
 * 公告详情
 */
@Composable
fun NoticeDetailScreen(
    id: Int,
    actions: MainActions,
    viewModel: NoticeDetailViewModel = hiltViewModel()
) {
    val notice = remember { viewModel.noticeDetailEntity }
    val loading = remember { viewModel.loading }
    // Keyed on id, so the fetch runs once on entry and again only when a different id is composed;
    // plain recompositions do not fetch again.
    LaunchedEffect(id) { viewModel.getNoticeDetail(id) }
    Scaffold(topBar = { AppBar(title = "公告详情", onLeftClick = { actions.upPress() }) }) {
        // Only one branch is drawn at a time, so the text is hidden during loading.
        if (loading.value) LoadingView() else Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState())
                .padding(15.dp)
        ) {
            Text(text = notice.value.title ?: "", color = text_color, fontSize = 17.sp)
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = notice.value.createTime ?: "", color = title_color, fontSize = 13.sp)
            Spacer(modifier = Modifier.height(15.dp))
            // FROM_HTML_MODE_LEGACY leaves blank lines after block tags, and toString drops all
            // styling. trim removes those newlines at the edges, so "<p>Hi</p>" shows as "Hi". A
            // null body gives an empty text.
            Text(
                text = HtmlCompat.fromHtml(notice.value.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
                color = text_color,
                fontSize = 15.sp
            )
        }
    }
}
