/*
 * Shows a purchase card pinned to the bottom of the screen for one shop item. The card has a close
 * icon, the item's image, name and price, a row per spec group, a quantity stepper and a buy
 * button. The chosen specs are kept in specIdList, a plain list remembered per shopItem, and the
 * price in salePrice, a Compose state; both are passed to the per-group closure. The two helper
 * functions find the SKU whose spec id list equals a given selection and return its price or id,
 * or 0 when nothing matches.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.model.SkuEntity
import com.elvivik.noodles.model.SkuListEntity
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun BuyDialogView(
    shopItem: ShopItemEntity,
    onClick: (SkuListEntity?) -> (Unit) = BuyDialogViewBuyDialogViewClosure
) {

    // one selected child spec id per spec group, 0 means nothing selected
    val specIdList = remember(shopItem) { arrayListOf<Int>() }
    // The list is filled only while empty, so recompositions don't append again; three spec groups
    // give [0, 0, 0]. A null or empty specList leaves it empty. Being a plain ArrayList, changes
    // to it do not trigger recomposition on their own.
    if (specIdList.isEmpty()) shopItem.specList?.let {
        for (i in it){
            specIdList.add(0)
        }
    }

    // Keyed on shopItem, so a new item resets the shown price to 0.0 until a matching selection
    // sets it.
    val salePrice = remember(shopItem) { mutableStateOf(0.00) }

    // The starting value 1 agrees with the min = 1 given to Stepper below.
    val stepperState = rememberStepperState(1)


    Column(modifier = Modifier.fillMaxSize(),) {
        // The weighted spacer takes all free height, so the card sits at the bottom of the
        // full-size column; only its top corners are rounded.
        Spacer(modifier = Modifier.weight(1.0f))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    // close
                    Image(painter = painterResource(id = com.elvivik.noodles.R.drawable.ic_multiply),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(onClick = BuyDialogViewBuyDialogViewClosure3x1x1x1x1x1(onClick))
                            .padding(16.dp),
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // image info
                    AsyncImage(
                        model = shopItem.image, contentDescription = "",
                        modifier = Modifier
                            .size(94.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    Column {
                        // A null name renders as empty text rather than "null".
                        Text(text = shopItem.name ?: "", color = text_color, fontSize = 14.sp, maxLines = 2)
                        Spacer(modifier = Modifier.height(10.dp))
                        // salePrice is state, so writes to it redraw this text; Double.toString
                        // gives "￥12.5" for 12.5 and "￥0.0" before any match.
                        Text(
                            text = "￥" + salePrice.value.toString(), color = price_color, fontSize = 12.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                shopItem.specList?.forEachIndexed { index, specEntity ->
                    Column {
                        Text(text = specEntity.name ?: "", color = text_color, fontSize = 15.sp)
                        // The closure receives the group, the shared selection list, the group's
                        // index and the price state, and the function it returns is called right
                        // away to emit the group's content.
                        BuyDialogViewBuyDialogViewClosure3x1x1x3x1x1(specEntity, specIdList, index, salePrice, shopItem)()
                    }
                }
                // 数量选择
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Text(text = "数量", color = text_color, fontSize = 15.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    Stepper(state = stepperState, min = 1, onResult = BuyDialogViewBuyDialogViewClosure3x1x1x4x1)
                }
                // The click handler is built from the item, the shared selection list, the
                // caller's onClick and the stepper state.
                Button(
                    onClick = BuyDialogViewBuyDialogViewClosure3x1x1x5(shopItem, specIdList, onClick, stepperState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                    shape = CircleShape,
                ) {
                    Text(text = "立即购买")

                }
            }

        }
    }
}

/**
 * Returns the salePrice of the first SKU whose specIdList equals the selection element by element
 * and in order, so [3, 7] matches [3, 7] but not [7, 3].
 */
internal fun getSalePrice(skuList: List<SkuEntity>?, specIdList: List<Int>): Double {
    var salePrice = 0.00
    skuList?.let {
        for (i in skuList){
            if (i.specIdList == specIdList){
                // A matching SKU with a null salePrice still ends the search and yields 0.00, the
                // same as a null skuList or no match.
                salePrice = i.salePrice ?: 0.00
                break
            }
        }
    }
    return salePrice
}

/**
 * Uses the same first-match rule as getSalePrice but returns the SKU's id.
 */
internal fun getSkuId(skuList: List<SkuEntity>?, specIdList: List<Int>): Int {
    var skuId = 0
    skuList?.let {
        for (i in skuList){
            if (i.specIdList == specIdList){
                // Callers can't tell a missing match from a matched SKU with a null id, since both
                // give 0.
                skuId = i.id ?: 0
                break
            }
        }
    }
    return skuId
}
