package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// Navigates to the invoice info screen, popping any existing instance of it off the back stack
internal class MainActionsBackToInvoiceInfoClosure (private val navController: NavController) : () -> Unit  {
    override fun invoke() {
        navController.navigate(route = Screen.InvoiceInfo.route) {
            // Without inclusive, the old invoice info entry would stay beneath the new one.
            popUpTo(Screen.InvoiceInfo.route) {
                inclusive = true
            }
        }
    }
}
