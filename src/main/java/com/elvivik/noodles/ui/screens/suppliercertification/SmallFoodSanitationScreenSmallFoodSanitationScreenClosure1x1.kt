/*
 * Acts as a no-argument callback that, when invoked, asks the held MainActions to navigate back
 * through upPress.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

internal class SmallFoodSanitationScreenSmallFoodSanitationScreenClosure1x1(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        //返回箭头
        actions.upPress()
    }
}
