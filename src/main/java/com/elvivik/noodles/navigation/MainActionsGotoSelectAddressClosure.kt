/*
 * Stores the extra under the key "extra" in the current back stack entry's saved state before
 * navigating to MyAddress, so the extra stays on the entry being left.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import com.elvivik.noodles.model.ExtraOrderDetailEntity

internal class MainActionsGotoSelectAddressClosure(private val navController: NavController) : (ExtraOrderDetailEntity) -> Unit {
    override fun invoke(extra: ExtraOrderDetailEntity) {
        // If there is no current entry, the safe calls skip the save, but navigation still runs.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.set("extra", extra)
        navController.navigate(Screen.MyAddress.route)
    }
}
