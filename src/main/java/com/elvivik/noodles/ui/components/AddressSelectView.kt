/*
 * Draws a clickable white address row with a location icon, a two-line text column and a trailing
 * arrow. If the entity has a non-empty name, the first line shows the name and mobile; otherwise
 * it shows a fixed placeholder prompt. Tapping anywhere on the row calls onClick. Two previews
 * render a filled entity and a default-constructed one.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.AddressEntity
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white

@Composable
fun AddressSelectView(entity: AddressEntity?, onClick: () -> Unit = {}) {
    // Because clickable comes before padding, the touch area and ripple cover the padded edges as
    // well as the content.
    Row(
        modifier = Modifier
            .background(white)
            .clickable(onClick = onClick)
            .padding(start = 32.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = R.drawable.ic_location_yellow), contentDescription = "")
        // weight(1f) gives the text column all the leftover width, which pushes the arrow icon to
        // the far end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null entity also gives a null name, so the placeholder is shown; for example, name
            // "demo" with mobile "13900000000" gives "demo    13900000000".
            Text(
                text = if(!entity?.name.isNullOrEmpty()) "${entity?.name}    ${entity?.mobile}" else "+添加新地址",
                color = text_color,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            // A missing address falls back to an empty string, so this line still keeps its place
            // below the spacer.
            Text(
                text = entity?.address ?: "",
                color = text_color,
                fontSize = 14.sp
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "",
            tint = Color(0xFF939393)
        )
    }
}




@Preview(showBackground = true)
@Composable
fun AddressSelectViewPreview() {
    AddressSelectView(AddressEntity(address = "江苏省苏州市苏州中心", mobile = "13900000000", name = "demo"))
}

@Preview(showBackground = true)
@Composable
fun AddressSelectViewNullPreview() {
    AddressSelectView(AddressEntity())
}
