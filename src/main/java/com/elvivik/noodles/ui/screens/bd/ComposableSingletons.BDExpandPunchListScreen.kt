/*
 * Holds two fixed composable lambdas, built once when the file loads and reused: a black
 * back-arrow icon and a button slot for a dialog from the composematerialdialogs library. Each is
 * a top-level value, so recomposition reuses the same instance.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Back icon, BDExpandPunchListScreen.kt:102
 */
private val lambda1: Function2<Composer?, Int, Unit> = composableLambdaInstance(57669761, false) @Composable {
  // Same look as a plain back arrow: 10 dp padding on each side, black tint and no accessibility
  // label.
  Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, modifier = Modifier.padding(10.dp), tint =
  Color.Black)
} as Function2<Composer?, Int, Unit>

/**
 * Empty dialog buttons, BDExpandPunchListScreen.kt:171
 */
private val lambda2: Function3<MaterialDialogButtons, Composer?, Int, Unit> = composableLambdaInstance(1353489470, false) @Composable {
    // The body only returns Unit and draws nothing, so a dialog given this slot shows no buttons.
    _: MaterialDialogButtons ->
  Unit } as Function3<MaterialDialogButtons, Composer?, Int, Unit>
