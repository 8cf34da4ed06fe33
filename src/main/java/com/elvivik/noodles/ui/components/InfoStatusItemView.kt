/*
 * Full-width tappable row. It shows a drawable icon, then a name that fills the middle, then a
 * status text coloured by whether the item is filled in, and finally a right arrow.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.hint_color
import com.elvivik.noodles.ui.theme.success_color
import com.elvivik.noodles.ui.theme.text_color

/**
 * 资料项：图标 + 名称 + 已填写/未填写，点击进入填写
 */
@Composable
fun InfoStatusItemView(icon: Int, name: String, status: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 17.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon must be a drawable resource id, because painterResource loads it.
        Image(painter = painterResource(icon), contentDescription = "")
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the name all leftover width, which pushes the status text and arrow to
        // the right edge.
        Text(text = name, color = text_color, fontSize = 14.sp, modifier = Modifier.weight(1f))
        // status true uses the success colour, and false uses the hint colour.
        Text(
            text = if (status) "已填写" else "未填写",
            color = if (status) success_color else hint_color,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The arrow uses the same fixed drawable on every row.
        Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = "")
    }
}
