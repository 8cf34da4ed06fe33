/*
 * Exposes a composable lambda instance typed with a RowScope receiver, so it can be passed as row
 * content.
 */
package com.elvivik.noodles.ui.screens.refund

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// RequestRefundScreen 的可组合 lambda 单例
object `ComposableSingletons$RequestRefundScreenKt` {
    /**
     * The cast only changes the static type to the RowScope receiver form.
     */
    internal val submitButtonText: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1528830998,
        tracked = false,
        block = ComposableSingletonsRequestRefundScreenKtClosure
    ) as @Composable RowScope.() -> Unit
}
