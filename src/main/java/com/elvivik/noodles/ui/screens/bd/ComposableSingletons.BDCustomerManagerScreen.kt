/*
 * Holds two fixed composable lambdas, a back arrow and a plus icon, each built once when the file
 * loads and kept as a top-level value, so every use shares one instance instead of making a new
 * lambda on each recomposition. Both draw a black Material icon with no content description.
 */
package com.elvivik.noodles.ui.screens.bd

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

/**
 * Back icon, BDCustomerManagerScreen.kt:84
 */
private val lambda1: Function2<Composer?, Int, Unit> = composableLambdaInstance(-521077885, false) @Composable {
  // With no content description, accessibility services get no label for this arrow.
  Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, modifier = Modifier.padding(10.dp), tint =
  Color.Black)
} as Function2<Composer?, Int, Unit>

/**
 * Add icon, BDCustomerManagerScreen.kt:106
 */
private val lambda2: Function2<Composer?, Int, Unit> = composableLambdaInstance(119293626, false) @Composable {
  // Padding of 10 dp on every side adds 20 dp to the icon's width and height.
  Icon(imageVector = Icons.Filled.Add, contentDescription = null,
    modifier = Modifier.padding(10.dp), tint = Color.Black)
} as Function2<Composer?, Int, Unit>
