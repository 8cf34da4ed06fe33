/*
 * Renders one shop item as a tappable card, sized to half the screen width so two cards fit side
 * by side. A square, cropped image sits above the item name, which wraps to at most two lines.
 * Below the name, a row shows the price at the left edge and the sold count at the right edge. A
 * preview builds the card from an entity that has only a name set.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.theme.bg_color
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_btn_color

@Composable
fun MallItemView(
    platformItem: ShopItemEntity,
    onClick: () -> Unit = {},
) {
    // Width is half of screenWidthDp, taken before padding. Because padding comes before clip,
    // background and clickable, the 5dp and 8dp margins stay outside the rounded card and its
    // click area. For example, a 360dp screen gives a 180dp slot with 170dp of card width.
    Column(
        modifier = Modifier
            .width(LocalConfiguration.current.screenWidthDp.dp / 2)
            .padding(horizontal = 5.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(bg_color)
            .clickable { onClick() },
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the image as tall as the card is wide, and Crop
        // fills that square without empty bands.
        AsyncImage(
            model = platformItem.image,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = platformItem.name ?: "",
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp),
            color = black,
            fontSize = 14.sp,
            maxLines = 2
        )

        // SpaceBetween pushes the price and the sold count to opposite ends of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "￥"+platformItem.salePrice,
                color = price_color,
                fontSize = 14.sp
            )
            Text(
                text = "已售"+platformItem.saledCount,
                color = text_btn_color,
                fontSize = 12.sp
            )
        }
        // Leaves 15dp of card background below the price row.
        Spacer(modifier = Modifier.height(15.dp))
    }
}


@Preview(name = "home", showBackground = true)
@Composable
fun LMallItemViewPreview() {
    // Only the name is given, so the image and the price row show the entity's defaults.
    MallItemView(platformItem = ShopItemEntity(name = "asdfasdf"), onClick = {})
}
