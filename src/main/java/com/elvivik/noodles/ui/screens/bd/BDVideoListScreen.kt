/*
 * Renders a paged list of video entries under an app bar, swapping a loading view for the list
 * once paging reports its first load as finished. BDVideoListScreen asks the view model to start,
 * collects its paging flow into lazy items, and wires the view model's refreshing flag and refresh
 * function into a pull-to-refresh box. Each entry is drawn by BDVideoItem, which shows a cropped
 * thumbnail, a title and an HTML description rendered through a classic TextView.
 */
package com.elvivik.noodles.ui.screens.bd

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.network.paging.firstLoadEnded
import com.elvivik.noodles.ui.components.AppBar
import com.elvivik.noodles.ui.components.LoadingView
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.CoilImageGetter
import com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel

@Composable
fun BDVideoListScreen(
    actions: MainActions,
    model: BDVideoListViewModel = hiltViewModel()
) {
    // This sits in the composable body, so it runs on every recomposition, not only on first
    // display.
    model.start()
    // When pagingList has no value yet, items and state stay null and the screen keeps showing the
    // loading view.
    val items = model.pagingList.value?.collectAsLazyPagingItems()

    val state = items?.loadState

    // The list is shown once the prepend side reports the end of pagination
    val loaded = when {
        // A null load state falls through to false, so a missing paging flow never shows the list.
        state?.firstLoadEnded == true -> true
        else -> false
    }

    // Remembered without keys, so the same refreshing holder is kept across recompositions and
    // read by both the pull-refresh state and the indicator.
    val refresh = remember {
        model.refreshing
    }

    // Pulling down calls model.refresh; the indicator spins for as long as the refreshing value is
    // true.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refresh.value,
        onRefresh = model::refresh,
    )

    Scaffold(
        topBar = { AppBar(title = "学习课堂", onLeftClick = BDVideoListScreenBDVideoListScreenClosure1x1(actions)) },
        content = {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
            )
            {
                if (!loaded) {
                    LoadingView()
                } else {
                    // The pull-refresh modifier on this Box catches drag gestures from the
                    // LazyColumn inside it; zIndex(-1f) draws the Box beneath its siblings.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(-1f)
                            .pullRefresh(pullRefreshState)
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = BDVideoListScreenBDVideoListScreenClosure2x1x1x1(items, actions)
                        )
                        // Declared after the LazyColumn so the Box draws it above the list, pinned
                        // to the top centre.
                        PullRefreshIndicator(
                            refresh.value, pullRefreshState, Modifier.align(Alignment.TopCenter)
                        )
                    }

                }
            }

        }
    )
}


@Composable
fun BDVideoItem(
    url: String?,
    title: String?,
    content: String?,
    onResult: () -> Unit = BDVideoListScreenBDVideoItemClosure
) {
    // Keyed on onResult, so a new click lambda is made only when the caller passes a different
    // callback.
    val onClick = remember(onResult) { { onResult() } }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 25.dp)
            .clickable(onClick = onClick)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
        ) {
            // A null or empty url leaves only the gray background in the 145 by 84 dp box; the
            // empty string is the content description.
            AsyncImage(
                url, "",
                modifier = Modifier
                    .size(145.dp, 84.dp)
                    .background(Color.Gray),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column {
                Text(
                    text = title ?: "",
                    fontSize = 16.sp,
                    color = text_color
                )
                Spacer(modifier = Modifier.height(20.dp))
                // A platform TextView is used so HTML, including inline images, can be shown; its
                // height is capped at 30 dp, so longer text is cut off.
                AndroidView(
                    modifier = Modifier
                        .heightIn(max = 30.dp),
                    factory = { ctx ->
                        TextView(ctx)
                    },
                    update = { textView ->
                        val ss = HtmlCompat.fromHtml(
                            content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY,
                            CoilImageGetter(textView), null
                        )
                        textView.text = ss
                    }
                )
            }

        }
        // Each entry ends with a full-width divider, which separates consecutive rows in the list.
        Divider(Modifier.fillMaxWidth())
    }

}


@Preview(heightDp = 150)
@Composable
fun BDVideoItemPreview() {


    // An empty url here shows the gray placeholder, since no image is loaded.
    BDVideoItem(url = "", title = "如何新增商户", content = "第一讲")


}
