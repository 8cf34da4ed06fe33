/*
 * Draws one order line as a white clickable row: a 50dp rounded image loaded through Coil's
 * AsyncImage, then a column with the item name, the SKU name and a price row of price, a multiply
 * icon and quantity. Every field is read through a nullable entity, so a null entity still lays
 * out, with empty names and a quantity of 0.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.R
import com.elvivik.noodles.model.OrderItemEntity
import com.elvivik.noodles.ui.theme.White
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color

@Composable
fun OrderItemView(
    entity: OrderItemEntity?,
    onClick: () -> Unit = {}
){
    // The modifier order matters: clickable comes after padding, so only the area inside the
    // 16/12/10dp padding reacts to taps, and the white background fills the whole row, padding
    // included.
    Row(
        modifier = Modifier
            .background(White)
            .padding(start = 16.dp, end = 12.dp, top = 10.dp, bottom = 10.dp)
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The size comes before the clip, so the 10dp rounded corners cut the fixed 50x50dp box,
        // and Crop fills that box without letterboxing.
        AsyncImage(
            model = entity?.image,
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // fillMaxWidth lets the text column take all the width left after the 50dp image and 12dp
        // spacer.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                entity?.itemName?: "",
                color = text_color,
                fontSize = 14.sp,
            )
            Text(
                entity?.skuName?: "",
                color = text_color,
                fontSize = 14.sp,
                modifier = Modifier.padding(vertical = 5.dp)
            )
            Row (
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    "￥${entity?.price}",
                    color = price_color,
                    fontSize = 14.sp,
                )
                Image(
                    painter = painterResource(R.drawable.ic_multiply),
                    contentDescription = "",
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
                // The elvis fallback shows "0" when the entity or its num is null.
                Text(
                    "${entity?.num?: 0}",
                    color = text_color,
                    fontSize = 16.sp,
                )
            }
        }
    }
}

@Preview
@Composable
fun OrderItemViewPreview(){
    // The trailing lambda is the no-op onClick, and the empty image string gives the image no real
    // source in the preview.
    OrderItemView(
        OrderItemEntity(itemName = "远程办公无线热敏云打印机", skuName = "型号1", price = 10.1, num = 1, image = "")
    ) {}
}
