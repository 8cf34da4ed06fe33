/*
 * Holds one stored composable lambda that draws a collection record as a full-width list row,
 * followed by a divider. The row shows a pay-type icon, a column with the order number and
 * creation time, and an amount on the right. The row's pushType picks the fields: 1 shows the
 * order number and paid amount, and any other value or a null item shows the refund number and
 * refund amount.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.model.FYDetailEntity
import com.elvivik.noodles.ui.theme.hint_color
import com.elvivik.noodles.ui.theme.price_color
import com.elvivik.noodles.ui.theme.text_color
import com.elvivik.noodles.utils.toPrice

object `ComposableSingletons$StoreCollectionScreenKt` {
  internal val collectionRecordItem: @Composable LazyItemScope.(FYDetailEntity?) -> Unit = { item ->
    Column(modifier = Modifier.fillMaxWidth()) {
      Row(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp),
          verticalAlignment = Alignment.CenterVertically) {
        // pay type "1" is WeChat, anything else Alipay
        Image(painterResource(if (item != null && item.posPayType == "1") R.drawable.ic_wechat else R.drawable.ic_alipay),
            "")
        // Weight 1f makes this column fill the width left between the icon and the amount.
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
          // A null item takes the refund branch, so the label appears with an empty number after
          // it.
          Text(text = if (item == null || item.pushType != 1) "订单号：${item?.posOutRefundNo ?: ""}" else "订单号：${item.orderNo ?: ""}", color = text_color, fontSize = 14.sp)
          Spacer(Modifier.height(2.dp))
          Text(text = item?.crtTm ?: "", color = hint_color, fontSize = 12.sp)
        }
        // This uses the same pushType test as the order-number text, so a refund row pairs its
        // refund number with a green refund amount.
        Text(text = if (item == null || item.pushType != 1) item?.refundAmt.toPrice() else item.payAmt.toPrice(), color = if (item == null || item.pushType != 1) Color.Green else price_color, fontSize = 14.sp)
      }
      Divider(color = Color(4294374644))
    }
  }
}
