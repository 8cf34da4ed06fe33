/*
 * Builds the rows of a paged notice list as a function over LazyListScope, so an instance can be
 * given to a lazy list as its content. Each entry becomes a flat rounded card. The card has a
 * header row with the logo, the app name and the creation time, then a one-line title and a
 * two-line summary. Tapping a card passes that notice's id to MainActions.gotoNoticeDetail.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import com.elvivik.noodles.R
import com.elvivik.noodles.model.NoticeDetailEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color

/**
 * Implementing the function type lets an instance stand wherever a LazyListScope lambda is
 * expected; its only state is the two constructor values.
 */
class BDNoticeListContent(
    private val noticeList: LazyPagingItems<NoticeDetailEntity>?,
    private val actions: MainActions,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null list adds no rows, so the scope stays empty.
        if (noticeList != null) {
            // The paging items extension adds one row per entry in the current paging snapshot; an
            // entry that is not loaded yet arrives as null, which is why each field below is read
            // with a null check and falls back to an empty string.
            lazyListScope.items(noticeList) { item ->

                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    RoundedCornerShape(10.dp),
                    elevation = 0.dp
                ) {
                    // Clickable comes before padding, so the whole inner area, padding included,
                    // takes the tap, but the card's outer margin does not; a null item ignores the
                    // tap.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = { item?.run { actions.gotoNoticeDetail(id) } }
                            )
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 18.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row (modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically){
                            Image(
                                painter = painterResource(id = R.drawable.ic_mall_logo),
                                contentDescription = ""
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(text = stringResource(id = R.string.app_name), color = title_color, fontSize = 13.sp)
                            // The weighted spacer takes all width left in the row, pushing the
                            // creation time to the right edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = item?.createTime ?: "", color = title_color, fontSize = 13.sp)
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The title is cut to one line with an ellipsis.
                        Text(
                            text = item?.title ?: "",
                            color = text_color,
                            fontSize = 17.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // The summary is limited to two lines and ends with an ellipsis when
                        // longer.
                        Text(
                            text = item?.summary ?: "",
                            color = title_color,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
