/*
 * Holds two stored composable lambdas: one emits the whole SalesOrderListScreen as a lazy-list
 * item, and the other gives a details button its white 14sp label.
 */
package com.elvivik.noodles.ui.screens.cashregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.white

object ComposableSingletonsSalesOrderListScreenKt {
  internal val salesOrderListScreenItem: @Composable LazyItemScope.() -> Unit = {
    SalesOrderListScreen()
  }

  internal val detailsButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "详情", color = white, fontSize = 14.sp)
  }
}
