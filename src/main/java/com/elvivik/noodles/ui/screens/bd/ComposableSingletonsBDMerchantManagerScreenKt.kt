/*
 * Holds composable lambdas that are built once as object properties for a merchant-management
 * screen: two black icons with 10dp padding for the top bar (back and add), and a renderer for
 * each merchant row in a lazy list. The row lambda takes a nullable BDMerchantEntity and falls
 * back to empty text when the item or a field is null, so a null item still lays out a card.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.BDMerchantEntity

/**
 * 缓存 Lambda
 */
object ComposableSingletonsBDMerchantManagerScreenKt {

    /**
     * The back icon has no content description, so accessibility services announce no label for
     * it.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.padding(10.dp),
            tint = Color.Black
        )
    }

    /**
     * Uses the same style as the back icon but carries the 新增 label for accessibility.
     */
    internal val addMerchantIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "新增",
            modifier = Modifier.padding(10.dp),
            tint = Color.Black
        )
    }

    /**
     * Declared as an extension on LazyItemScope so it can be called inside a lazy list item block,
     * with the merchant arriving as `it`. The padding comes before the background, so the white
     * rounded card sits 8dp in from the sides and 4dp in from the top and bottom.
     */
    internal val merchantItem: @Composable LazyItemScope.(BDMerchantEntity?) -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 4.dp)
                .background(Color.White, RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here. The 115dp square is clipped to 10dp corners first. The
            // 20dp padding then shrinks the gray background and the image to 115 − 2×20 = 75dp.
            AsyncImage(
                model = it?.logo,
                contentDescription = "",
                modifier = Modifier
                    .size(115.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .padding(20.dp)
                    .background(Color.Gray),
                contentScale = ContentScale.Crop
            )
            // fillMaxWidth takes the width left over after the 115dp image. There is no start
            // padding, so the image's inner 20dp padding is the gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, end = 10.dp, bottom = 15.dp),
            ) {
                // Shows the name, else the nickname, else an empty string. For example, name =
                // null and nickname = "A" displays A.
                Text(
                    text = it?.name ?: it?.nickname ?: "",
                    fontSize = 18.sp,
                    color = Color(0xFF2D2D2D),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Shows the phone number or an empty string, cut to two lines with an ellipsis.
                Text(
                    text = it?.mobile ?: "",
                    fontSize = 14.sp,
                    color = Color(0xFF727272),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The two labelled lines joined by a newline exactly fill maxLines = 2, so if
                // either line wraps, the overflow is cut off with an ellipsis. The values are
                // interpolated unformatted.
                Text(
                    text = "昨日交易笔数：${it?.orderNum}" + "\n" + "昨日交易金额：￥${it?.orderAmount}",
                    fontSize = 14.sp,
                    color = Color(0xFF2D2D2D),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }

}
