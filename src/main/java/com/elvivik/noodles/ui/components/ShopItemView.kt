/*
 * Single row on a white background. It shows the shop logo, loaded by Coil and cropped into a 24
 * dp circle, followed by the shop name.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import com.elvivik.noodles.ui.theme.white

/**
 * 订单里的店铺行：店铺 logo + 店名
 */
@Composable
fun ShopItemView(shopDetailEntity: ShopDetailEntity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // logo is passed directly to Coil as the model. Crop fills the 24 dp square, and the clip
        // then makes it round.
        AsyncImage(
            model = shopDetailEntity.logo,
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null name shows as empty text, so the row keeps only its logo.
        Text(text = shopDetailEntity.name ?: "", color = text_color, fontSize = 14.sp)
    }
}
