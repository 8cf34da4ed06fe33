package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto add invoice header or edit invoice header ui
internal class MainActionsGotoAddOrEditInvoiceHeaderClosure (private val navController: NavController) : (Int) -> Unit  {
    override fun invoke(id: Int) {
        // The id is appended as a path segment, e.g. "/3".
        navController.navigate(route = Screen.AddOrEditInvoiceHeader.route + "/${id}")
    }
}
