/*
 * Renders one buyer refund entry as a card: a header row with shop logo, shop name and status,
 * then one OrderItemView per refunded item, then a shaded row with the refund reason. The lambda
 * takes a nullable entry inside a LazyItemScope, so a lazy list can call it per item, and each
 * text falls back to an empty string when the entry or its field is null.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvivik.noodles.model.OrderRefundEntity
import com.elvivik.noodles.ui.components.OrderItemView
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.ui.theme.white

/**
 * Singleton object, so the card lambda is created once and shared by every caller.
 */
object BuyerRefundScreenComposables {
	// Card shown for each refund entry in the buyer's refund list
	internal val `lambda-1`: @Composable LazyItemScope.(OrderRefundEntity?) -> Unit = { refundItem: OrderRefundEntity? ->
	Card(
		modifier = Modifier.padding(
			horizontal = 8.dp,
			vertical = 5.dp
		),
		shape = RoundedCornerShape(7.dp),
		backgroundColor = white,
		elevation = 3.dp
	) {
		Column(
			Modifier.fillMaxWidth().padding(12.dp)
		) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically
			) {
				AsyncImage(
					model = refundItem?.shopLogo,
					contentDescription = "",
					contentScale = ContentScale.Crop,
					modifier = Modifier.size(32.dp).clip(RoundedCornerShape(5.dp))
				)
				// weight(1f) gives the name all leftover width in the row, which pushes the status
				// text to the right edge.
				Text(
					text = refundItem?.shopName ?: "",
					color = text_color,
					fontSize = 15.sp,
					modifier = Modifier.padding(start = 15.dp).weight(1f)
				)
				Text(
					text = refundItem?.statusStr ?: "",
					color = price_color,
					fontSize = 12.sp
				)
			}
			// A null entry or a null item list skips this loop, and an empty list also draws no
			// item rows.
			refundItem?.refuntItemList?.forEach {
				OrderItemView(it)
			}
			// The full-width shaded background sets the reason text apart from the item rows above
			// it.
			Row(
				modifier = Modifier.fillMaxWidth().background(Color(4294506744)),
				verticalAlignment = Alignment.Top
			) {
				Text(
					text = refundItem?.reasonTypeStr ?: "",
					color = black,
					fontSize = 14.sp,
					modifier = Modifier.padding(10.dp)
				)
			}
		}
	}
}

}
