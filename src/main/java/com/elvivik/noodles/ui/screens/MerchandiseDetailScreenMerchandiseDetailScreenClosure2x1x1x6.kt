/*
 * Draws a shop summary row with three parts: a 50dp rounded logo, the shop name over a one-line
 * address, and a fixed "进店逛逛" label at the right end. It is a composable function object that
 * holds a MutableState of ShopDetailEntity and reads its value each time it is invoked. Assigning
 * a new entity to that state therefore redraws the row with the new shop.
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
import androidx.compose.runtime.MutableState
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

// Shop card of the item page: logo, name and address; the card's click opens the shop
internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x1x6(
    private val shopDetailState: MutableState<ShopDetailEntity>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because the state is read inside invoke, Compose tracks it and reruns the row when it
        // changes.
        val shop = shopDetailState.value
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = shop.logo,
                contentDescription = "",
                modifier = Modifier.size(50.dp).clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text column all the width left after the logo and the label,
            // which keeps the label against the right edge.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                // orEmpty turns a null name or address into an empty line rather than failing.
                Text(text = shop.name.orEmpty(), color = text_color, fontSize = 15.sp)
                Text(text = shop.address.orEmpty(), color = title_color, fontSize = 12.sp, maxLines = 1)
            }
            Text(text = "进店逛逛", color = title_color, fontSize = 12.sp)
        }
    }
}
