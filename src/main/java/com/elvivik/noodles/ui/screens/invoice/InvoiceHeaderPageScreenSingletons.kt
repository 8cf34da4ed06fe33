/*
 * Holds five composable lambdas as object-level singletons, so each is built once and reused
 * across compositions. Each one wraps its matching closure under a fixed integer key with the
 * boolean flag set to false. Four of them take a RowScope receiver.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsInvoiceHeaderPageScreenKt {
  internal val lambda1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-326707367, false, ComposableSingletonsInvoiceHeaderPageScreenKtClosure)
          as Function3<RowScope, Composer, Int, Unit>

  internal val lambda2: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1273292882, false, ComposableSingletonsInvoiceHeaderPageScreenKtClosure2)
          as Function3<RowScope, Composer, Int, Unit>

  internal val lambda3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1997518192, false, ComposableSingletonsInvoiceHeaderPageScreenKtClosure3)
          as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is the only entry without a RowScope receiver, so it fits a plain composable slot rather
   * than row content.
   */
  internal val lambda4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-274242645, false, ComposableSingletonsInvoiceHeaderPageScreenKtClosure4)
          as Function2<Composer, Int, Unit>

  internal val lambda5: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(86262023, false, ComposableSingletonsInvoiceHeaderPageScreenKtClosure5)
          as Function3<RowScope, Composer, Int, Unit>
}
