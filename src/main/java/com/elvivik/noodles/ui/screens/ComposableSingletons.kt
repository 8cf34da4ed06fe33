/*
 * Holds prebuilt composable lambdas, each kept in a var on a singleton object so the same lambda
 * instance is reused wherever it is referenced. Two of them take RowScope as a receiver, so they
 * can only be invoked where a RowScope is in scope; the other two take no receiver.
 */
package com.elvivik.noodles.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.noodles.ui.components.CheckBox
import com.elvivik.noodles.ui.theme.invoice_type_color
import com.elvivik.noodles.ui.theme.text_btn_color
import com.elvivik.noodles.ui.theme.text_color

/**
 * Its only member draws a black back arrow with 10dp padding on every side and no content
 * description, so accessibility services get no label for it.
 */
object `ComposableSingletons$WebViewScreenKt` {
   // Back arrow icon used by the web view top bar
   internal var backArrowIcon: @Composable () -> Unit = {
      Icon(
         Icons.Filled.ArrowBack,
         contentDescription = null,
         modifier = Modifier.padding(10.dp),
         tint = Color.Black
      )
   }
}

// Not named `ComposableSingletons$WithdrawalsScreenKt`: the Compose compiler makes a class of that name for WithdrawalsScreen.kt.
object ComposableSingletonsWithdrawalsScreenKt {
   /**
    * Needs a RowScope receiver, so it only fits a row-scoped content slot; it draws its fixed
    * label in invoice_type_color at 15sp.
    */
   internal var withdrawAllButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = "\u5168\u90e8\u63d0\u73b0",
         color = invoice_type_color,
         fontSize = 15.sp
      )
   }

   // Withdrawal mode row: title and arrival hint on the left, an always-checked box on the right
   internal var standardArrivalModeRow: @Composable () -> Unit = {
      Row(
         modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically
      ) {
         // Because the row fills the width and uses SpaceBetween, this column sits at the left
         // edge and the check box at the right.
         Column {
            Text(
               text = "\u666e\u901a\u5230\u8d26",
               color = text_color,
               fontSize = 15.sp
            )
            // Keeps an 8dp gap between the title and the hint below it.
            Spacer(modifier = Modifier.height(8.dp))
            // At 12sp in text_btn_color, the hint reads smaller than the 15sp title above it.
            Text(
               text = "\u9884\u8ba1\uff08\u660e\u5929\uff0923:59\u524d\u5230\u8d26",
               color = text_btn_color,
               fontSize = 12.sp
            )
         }
         // The checked value is the constant true, and the click handler passed is empty.
         CheckBox(true) {}
      }
   }

   /**
    * Like the withdraw-all text, this needs a RowScope receiver; it is larger at 18sp and centred,
    * in text_color.
    */
   internal var confirmSubmitButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = "\u786e\u8ba4\u63d0\u4ea4",
         color = text_color,
         fontSize = 18.sp,
         textAlign = TextAlign.Center
      )
   }
}
