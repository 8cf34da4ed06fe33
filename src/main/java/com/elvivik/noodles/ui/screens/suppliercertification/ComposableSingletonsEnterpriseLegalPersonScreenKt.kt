/*
 * Keeps one fixed composable label, an 18sp black Text, as a RowScope lambda stored in an object,
 * so a button's content slot gets the same instance on every recomposition.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black

// EnterpriseLegalPersonScreen / ComposableSingletons$EnterpriseLegalPersonScreenKt
object ComposableSingletonsEnterpriseLegalPersonScreenKt {
	internal val confirmSaveButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "确认保存", color = black, fontSize = 18.sp) }
}
