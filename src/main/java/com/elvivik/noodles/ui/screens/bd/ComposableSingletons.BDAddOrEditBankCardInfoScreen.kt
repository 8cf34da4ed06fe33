package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.sp
import com.elvivik.noodles.ui.theme.black
import kotlin.jvm.functions.Function3

/**
 * Button content, BDAddOrEditBankCardInfoScreen.kt:197
 */
private val lambda1: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-708659282, false) @Composable { _: RowScope ->
  Text("保存",
    color = black, fontSize =
    18.sp)
} as Function3<RowScope, Composer?, Int, Unit>
