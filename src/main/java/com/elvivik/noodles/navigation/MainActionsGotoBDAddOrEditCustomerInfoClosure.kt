package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto bd customer add or edit customer info
internal class MainActionsGotoBDAddOrEditCustomerInfoClosure (private val navController: NavController) : (Long) -> Unit  {
    override fun invoke(id: Long) {
        // Appends Long id as one segment; id 8 gives "/8".
        navController.navigate(route = Screen.BDAddOrEditCustomerInfo.route + "/${id}")
    }
}
