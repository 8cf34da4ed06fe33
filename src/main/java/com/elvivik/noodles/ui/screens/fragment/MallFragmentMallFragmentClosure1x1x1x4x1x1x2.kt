/*
 * Composable content for one shop-item cell. It stacks an 80 dp cropped image, the item's name and
 * its sale price in a column padded 8 dp horizontally and 7 dp vertically, with small spacers
 * between them.
 */
package com.elvivik.noodles.ui.screens.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color

internal class MallFragmentMallFragmentClosure1x1x1x4x1x1x2(private val shopItem: ShopItemEntity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
        ) {
            // The image is loaded asynchronously from the item's image model and cropped to fill
            // the square; an empty content description is passed.
            AsyncImage(
                modifier = Modifier.size(80.dp),
                model = shopItem.image,
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // A null name shows as empty text, and longer names are cut off after two lines.
            Text(
                text = shopItem.name ?: "",
                fontSize = 14.sp,
                color = text_color,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The price is prefixed with the ￥ sign and drawn in price_color at 12 sp, smaller
            // than the 14 sp name.
            Text(
                text = "￥${shopItem.salePrice}",
                color = price_color,
                fontSize = 12.sp,
            )
        }
    }
}
