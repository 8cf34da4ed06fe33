/*
 * Stores the given extra under the key "extra" on the current back-stack entry, then navigates to
 * OrderPreview.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController
import com.elvivik.noodles.model.ExtraOrderDetailEntity

internal class MainActionsGotoOrderPreviewClosure(private val navController: NavController) : (ExtraOrderDetailEntity) -> Unit {
    override fun invoke(extra: ExtraOrderDetailEntity) {
        // Set before navigate() so it lands on the calling entry, not the new one; nothing is
        // stored when there is no current entry.
        navController.currentBackStackEntry?.savedStateHandle?.set("extra", extra)
        navController.navigate(Screen.OrderPreview.route) {
            // Inclusive pop removes any existing OrderPreview entry first, so repeated calls leave
            // only one on the stack.
            popUpTo(Screen.OrderPreview.route) {
                inclusive = true
            }
        }
    }
}
