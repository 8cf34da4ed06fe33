/*
 * Returns the composable used for each row of the merchandise list. A row has a 60dp cropped image
 * with name, price and stock, and a right-aligned row of three text buttons below. The item may be
 * null, in which case each text falls back to an empty or zero value. The button handlers are
 * separate closures that get the item together with the view model or the navigation actions.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.ShopItemEntity
import com.elvivik.noodles.navigation.MainActions
import com.elvivik.noodles.ui.theme.num_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel

/** 商品管理列表的一项：图片、名称、价格与库存，下面是上架/下架、编辑、删除 */
internal fun MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1(
    viewModel: MerchandiseManageViewModel,
    actions: MainActions,
): @Composable LazyItemScope.(ShopItemEntity?) -> Unit = { shopItem ->
    Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = shopItem?.image,
                contentDescription = "",
                modifier = Modifier.size(60.dp).clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 10.dp)) {
                Text(text = shopItem?.name ?: "", color = text_color, fontSize = 14.sp)
                // Shows the first SKU's sale price. A skuList of 9.9 then 19.9 gives "￥9.9"; a
                // null or empty list gives "￥0.0".
                Text(text = "￥${shopItem?.skuList?.firstOrNull()?.salePrice ?: 0.0}", color = price_color, fontSize = 14.sp)
                // A null stock shows as 库存0.
                Text(text = "库存${shopItem?.stock ?: 0}", color = num_color, fontSize = 12.sp)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Both the handler and the label are built from shopItem, so the label can differ per
            // item.
            TextButton(
                onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x1(shopItem, viewModel),
                content = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x2(shopItem)
            )
            // The edit handler gets actions and the item; the delete handler below gets the view
            // model and the item.
            TextButton(onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x3(actions, shopItem)) {
                ComposableSingletonsMerchandiseManageScreenKt.editMerchandiseButtonText(this)
            }
            TextButton(onClick = MerchandiseManageScreenMerchandiseManageScreenClosure3x1x2x2x2x1x1x1x2x4(viewModel, shopItem)) {
                ComposableSingletonsMerchandiseManageScreenKt.deleteMerchandiseButtonText(this)
            }
        }
        // Separates this item from the next one.
        Divider()
    }
}
