package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import com.elvivik.noodles.model.ExtraInvoiceEntity

// Stores the extra in the current entry's arguments before opening the add invoice screen
internal class MainActionsGotoAddInvoiceClosure (private val navController: NavController) : (ExtraInvoiceEntity) -> Unit  {
    override fun invoke(extra: ExtraInvoiceEntity) {
        val backStackEntry = navController.currentBackStackEntry
        // Must run before navigate, while the current entry is still the caller's; null entry
        // skips it.
        backStackEntry?.savedStateHandle?.set("extra", extra)
        navController.navigate(route = Screen.AddInvoice.route)
    }
}
