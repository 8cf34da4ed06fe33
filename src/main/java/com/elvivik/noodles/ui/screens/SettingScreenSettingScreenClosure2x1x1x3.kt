/*
 * Callback that calls actions.gotoModifyPassword each time it is invoked, holding no state.
 */
package com.elvivik.noodles.ui.screens

import com.elvivik.noodles.navigation.MainActions

internal class SettingScreenSettingScreenClosure2x1x1x3(private val actions: MainActions) : () -> Unit {
    override fun invoke() {
        actions.gotoModifyPassword()
    }
}
