/*
 * Invoking it runs the upPress callback held by MainActions, with no other work or state.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import com.elvivik.noodles.navigation.MainActions

/**
 * 返回上一页
 */
internal class EnterpriseLegalPersonScreenEnterpriseLegalPersonScreenClosure1x1(private val actions: MainActions) : Function0<Unit> {
    override fun invoke() {
        actions.upPress.invoke()
    }

}
