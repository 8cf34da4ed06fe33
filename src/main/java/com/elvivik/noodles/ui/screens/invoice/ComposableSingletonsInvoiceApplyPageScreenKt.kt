/*
 * Provides the row renderer for the invoice apply page's lazy list, built with
 * composableLambdaInstance around ComposableSingletonsInvoiceApplyPageScreenKtClosure.
 */
package com.elvivik.noodles.ui.screens.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvivik.noodles.model.BuyerInvoiceApplyListEntity

object ComposableSingletonsInvoiceApplyPageScreenKt {

    /**
     * The unchecked cast narrows the generic composable lambda to a LazyItemScope extension that
     * takes one BuyerInvoiceApplyListEntity.
     */
    @Suppress("UNCHECKED_CAST")
    internal var invoiceApplyItem: @Composable LazyItemScope.(BuyerInvoiceApplyListEntity) -> Unit =
        composableLambdaInstance(
            1106825636, false,
            ComposableSingletonsInvoiceApplyPageScreenKtClosure
        ) as @Composable LazyItemScope.(BuyerInvoiceApplyListEntity) -> Unit
}
