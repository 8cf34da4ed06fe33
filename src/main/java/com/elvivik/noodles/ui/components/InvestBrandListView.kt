/*
 * Renders one franchise brand as a rounded white card that can be tapped. The card shows a square
 * logo, the name, a grey subtitle tag and the join fee. Below these sit a divider and a centred
 * details prompt. Tapping anywhere on the card passes the entity's id to onClick.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.InvestBrandDetailEntity
import com.elvivik.noodles.ui.theme.price_color

/**
 * 品牌加盟列表项，用于列表中展示品牌信息
 * @param investBrand 品牌加盟实体
 * @param onClick 点击回调
 */
@Composable
fun InvestBrandListView(
    investBrand: InvestBrandDetailEntity,
    onClick: (Int) -> Unit = {}
) {
    // clip comes before background and clickable, so the white fill and the press ripple both stay
    // inside the 15dp rounded corners.
    Column(Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(15.dp))
        .background(Color.White)
        .clickable { onClick(investBrand.id) }
        ) {
           // fillMaxWidth with aspectRatio(1f) makes the image as tall as the card is wide, and
           // Crop trims any part of the logo outside that square.
           AsyncImage(
               model =  investBrand.logo,
               modifier = Modifier
                   .fillMaxWidth()
                   .aspectRatio(1f),
               contentDescription = "",
               contentScale = ContentScale.Crop
           )
        Column(Modifier.fillMaxWidth().padding(6.dp)){
            Text(modifier = Modifier.padding(top = 5.dp),text = investBrand.name, color = Color.Black, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Spacer(Modifier.height(8.dp))
            // The order clip, then background, then padding gives a rounded grey chip with 4dp of
            // space inside it around the text.
            Text(modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(Color(0xFFF5F5F5))
                .padding(4.dp),text = investBrand.subTitle, color = Color(0xFF888888), fontSize = 10.sp, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(5.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "加盟费：", color = price_color, fontSize = 12.sp)
                // A fee of exactly 0.0 shows "无". Any other value uses Double's default text, so
                // 12.5 shows "¥12.5" and 10000.0 shows "¥10000.0".
                Text(text = if (investBrand.joinPrice  == 0.0) "无" else "¥${investBrand.joinPrice}", color = price_color, fontSize = 14.sp)
            }
        }
        Spacer(Modifier.height(15.dp))
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFEEEEEE)))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
        // 12.dp.value is the plain number 12, so this font size comes out as 12.sp.
        Text(text = "查看详情",modifier = Modifier.padding(vertical = 8.dp), color = Color(0xFFE4BE00), fontSize = 12.dp.value.sp)
        }

    }
}

@Preview
@Composable
fun InvestBrandListViewPreview(){
    // The sample entity sets only name and subTitle, so every other field uses the entity's
    // defaults.
    InvestBrandListView(InvestBrandDetailEntity(name = "肯德基", subTitle = "好吃"))
}
