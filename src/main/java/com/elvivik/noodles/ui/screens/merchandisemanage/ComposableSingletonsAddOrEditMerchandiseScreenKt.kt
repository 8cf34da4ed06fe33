/*
 * Holds the content lambdas for one screen's buttons and icons as vals of a single object, so each
 * lambda is built once when the object initializes and every caller gets the same instance. Eleven
 * are RowScope extensions, the shape of a Material Button content slot. Four are written inline
 * here, and the rest reuse the content value of a separate closure object. No entry reads or
 * writes shared state, so they can be used in any order.
 */
package com.elvivik.noodles.ui.screens.merchandisemanage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.R
import com.elvivik.noodles.ui.theme.black
import com.elvivik.noodles.ui.theme.text_color

/**
 * Compose lambda wrapper singletons for [AddOrEditMerchandiseScreen].
 */
object ComposableSingletonsAddOrEditMerchandiseScreenKt {
  /**
   * Shares the content instance of ComposableSingletonsAddOrEditMerchandiseScreenKtClosure, so
   * what it draws is set by that object and not here.
   */
  internal val removeSpecButtonContent: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure.content

  /**
   * Draws an icon, then a Spacer of ButtonDefaults.IconSpacing, then the label, with the icon
   * sized by ButtonDefaults.IconSize as Material suggests for icon-and-text buttons. The tint is a
   * fixed ARGB literal, not the theme text_color that the add entries use.
   */
  internal val removeSubSpecButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_spec_remove),
        contentDescription = "",
        modifier = Modifier.size(ButtonDefaults.IconSize),
        tint = Color(0xFFD81E06),
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text("子规格名称")
  }

  /**
   * Uses the same layout as the remove entry but with the add drawable and the theme tint. Only
   * the label text sets it apart from addSpecButtonContent.
   */
  internal val addSubSpecButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_spec_add),
        contentDescription = "",
        modifier = Modifier.size(ButtonDefaults.IconSize),
        tint = text_color,
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text("添加子规格")
  }

  internal val addSpecButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_spec_add),
        contentDescription = "",
        modifier = Modifier.size(ButtonDefaults.IconSize),
        tint = text_color,
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text("添加规格")
  }

  /**
   * Shows text only. Setting color and the 18.sp size here overrides the content color and text
   * style the enclosing button would otherwise supply.
   */
  internal val nextStepButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "下一步",
        color = black,
        fontSize = 18.sp,
    )
  }

  internal val doneButtonText: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure10.content

  internal val confirmButtonText: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure11.content

  internal val removeTagButtonContent: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure12.content

  internal val addTagButtonContent: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure13.content

  internal val saveButtonText: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure2.content

  internal val addIcon: @Composable () -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure3.content

  /**
   * Takes an Int rather than a RowScope receiver, so it fits slots that pass an index instead of
   * button content.
   */
  internal val emptyIndexedContent: @Composable (Int) -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure4.content

  internal val submitButtonText: @Composable RowScope.() -> Unit = ComposableSingletonsAddOrEditMerchandiseScreenKtClosure5.content
}
