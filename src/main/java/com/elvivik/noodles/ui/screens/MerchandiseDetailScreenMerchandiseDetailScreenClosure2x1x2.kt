/*
 * Draws the bottom action row of a merchandise detail screen as a composable lambda object: a mall
 * entry first, then a shop entry and an add-to-cart button that appear only when the current
 * item's id is not 0. Each click handler is a separate closure object built from the constructor
 * values it needs. Because the row reads shopItemState.value while composing, a new item value
 * recomposes the row and can show or hide the last two controls.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.R
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.text_color

import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the row and its click handlers need, so invoke can be called as a plain
 * composable with no parameters.
 */
internal class MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2(
    private val actions: MainActions,
    private val shopItemState: MutableState<ShopItemEntity>,
    private val shopId: Int,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .clickable(onClick = MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2x1x1(actions))
                    .padding(horizontal = 15.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_detail_mall),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = "商城", color = text_color, fontSize = 12.sp)
            }
            //商品 id 为 0 时不显示店铺入口和购物车按钮
            val id = shopItemState.value.id
            // A null id still shows both controls; for example, id null or 5 shows them, and only
            // id 0 hides them.
            if (id == null || id != 0) {
                Column(
                    modifier = Modifier
                        .clickable(onClick = MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2x1x3(actions, shopId))
                        .padding(horizontal = 15.dp), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_detail_shop),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(text = "店铺", color = text_color, fontSize = 12.sp)
                }
                // The cart handler is given the coroutine scope and bottom sheet state, because
                // the click callback itself is not a composable or suspend context.
                Button(
                    onClick = MerchandiseDetailScreenMerchandiseDetailScreenClosure2x1x2x1x5(
                        coroutineScope,
                        bottomSheetScaffoldState
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    shape = CircleShape,
                ) {
                    Text(text = "加入购物车", fontSize = 16.sp, color = Color.White)
                }
            }
        }
    }
}
