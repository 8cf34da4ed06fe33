/*
 * Wraps the screen's back action as a plain () -> Unit callback, and invoking it simply delegates
 * to MainActions.upPress.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

/** 返回上一页 */
internal class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure1x1(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.upPress()
    }
}
