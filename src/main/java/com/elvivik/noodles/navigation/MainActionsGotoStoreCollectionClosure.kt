/*
 * A zero-argument function object that navigates the held NavController to the StoreCollection
 * route.
 */
package com.elvivik.noodles.navigation

import androidx.navigation.NavController

internal class MainActionsGotoStoreCollectionClosure(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.StoreCollection.route)
    }
}
