package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.text_color
import kotlin.jvm.functions.Function3

/**
 * Button content, BDAddMerchantScreen.kt:238
 */
private val lambda1: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-1738417193, false) @Composable { _: RowScope ->
  Text(text = "注册",
    color = text_color, textAlign = TextAlign.Center,
    fontSize = 18.sp)
} as Function3<RowScope, Composer?, Int, Unit>
