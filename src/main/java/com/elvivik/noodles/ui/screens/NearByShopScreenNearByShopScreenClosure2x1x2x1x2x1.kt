/*
 * Draws one shop as a row: a 70dp rounded, cropped logo beside a column with the shop's name,
 * business category and up to two lines of address. It is a composable function object built
 * around one fixed ShopDetailEntity, so showing a different shop takes a new instance rather than
 * a state change. Null text fields render as empty lines.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

import com.elvivik.noodles.model.ShopDetailEntity
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.title_color

// Card of one nearby shop: logo, name, business category and address
internal class NearByShopScreenNearByShopScreenClosure2x1x2x1x2x1(private val shop: ShopDetailEntity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // size(70.dp) with Crop fills a square box and cuts the image to fit it, and clip
            // rounds the corners by 5dp.
            AsyncImage(
                model = shop.logo,
                contentDescription = "",
                modifier = Modifier.size(70.dp).clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 10.dp)) {
                Text(text = shop.name.orEmpty(), color = text_color, fontSize = 15.sp)
                Text(text = shop.shopBusinessCategoryName.orEmpty(), color = title_color, fontSize = 12.sp)
                // maxLines = 2 cuts off a longer address after its second line.
                Text(text = shop.address.orEmpty(), color = title_color, fontSize = 12.sp, maxLines = 2)
            }
        }
    }
}
