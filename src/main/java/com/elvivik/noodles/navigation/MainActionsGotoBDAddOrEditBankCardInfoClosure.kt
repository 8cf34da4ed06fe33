package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto bd customer add or edit bank card info
internal class MainActionsGotoBDAddOrEditBankCardInfoClosure (private val navController: NavController) : (Long) -> Unit  {
    override fun invoke(id: Long) {
        // Long id goes in as a path segment, e.g. "/12".
        navController.navigate(route = Screen.BDAddOrEditBankCardInfo.route + "/${id}")
    }
}
