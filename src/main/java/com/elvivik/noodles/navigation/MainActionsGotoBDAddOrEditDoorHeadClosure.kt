package com.elvivik.noodles.navigation

import androidx.navigation.NavController

// goto bd customer add or edit door head
internal class MainActionsGotoBDAddOrEditDoorHeadClosure (private val navController: NavController) : (Long) -> Unit  {
    override fun invoke(id: Long) {
        // Id appended as a path segment, e.g. 2 gives "/2".
        navController.navigate(route = Screen.BDAddOrEditDoorHead.route + "/${id}")
    }
}
