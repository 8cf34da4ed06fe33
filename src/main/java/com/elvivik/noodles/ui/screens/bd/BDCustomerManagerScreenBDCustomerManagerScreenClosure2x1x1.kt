/*
 * Builds the rows of a paged customer list inside a lazy list. An instance is handed to a lazy
 * list as its content block; when invoked it adds one clickable row per item of the paging list,
 * or nothing if that list is null. Each row shows the entity's photo, name, address and a review
 * status label. Tapping a row passes the entity's id to the navigation actions.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage

import com.elvivik.noodles.R
import com.elvivik.noodles.model.BdCustomerInfoEntity
import com.elvivik.noodles.navigation.MainActions

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed wherever a
 * lazy list content lambda is expected.
 */
internal class BDCustomerManagerScreenBDCustomerManagerScreenClosure2x1x1(
    private val pagingList: LazyPagingItems<BdCustomerInfoEntity>?,
    private val actions: MainActions
) : (LazyListScope) -> Unit {
    /**
     * Runs while the lazy list builds its content, so it can run many times over the same paging
     * list.
     */
    override fun invoke(scope: LazyListScope) {
        // Paging-compose items can hand back null for placeholders that are not loaded yet, so
        // every field read below goes through a null-safe call.
        pagingList?.let { items ->
            scope.items(items) { entity ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            actions.gotoBDAddOrEditCustomerInfo(entity?.id ?: 0L)
                        })
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(Color.White, RoundedCornerShape(12.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clip comes before padding, so the rounded corners lie on the outer 115dp
                    // bounds while the picture is drawn 20dp inside them. That leaves a 115 - 2 ×
                    // 20 = 75dp square picture.
                    AsyncImage(
                        model = entity?.photo,
                        contentDescription = "",
                        modifier = Modifier
                            .size(115.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(10.dp))
                            .padding(20.dp),
                        contentScale = ContentScale.Crop
                    )
                    // Start padding is 0 because the image's own 20dp inner padding already
                    // separates the text from the picture.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, end = 10.dp, top = 15.dp, bottom = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null entity or name shows an empty line instead of failing; long names
                        // are cut with an ellipsis after two lines.
                        Text(
                            text = entity?.name.orEmpty(),
                            color = Color(0xff2d2d2d),
                            fontSize = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The location icon sits beside the address on the same centred row.
                            Image(painter = painterResource(R.drawable.ic_location_black), contentDescription = "")
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = entity?.address.orEmpty(),
                                color = Color(0xff727272),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        // Only status 2 shows the reviewed label; any other value, including a
                        // null entity or status, shows the unreviewed one.
                        Text(
                            text = "状态：${if (entity?.status == 2) "已审核" else "未审核"}",
                            color = Color(0xff2d2d2d),
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
