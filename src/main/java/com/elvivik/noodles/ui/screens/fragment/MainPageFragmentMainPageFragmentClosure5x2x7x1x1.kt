/*
 * Adapts an Int callback by passing the index unchanged to actions.gotoInvestBrandDetail.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.navigation.MainActions

class MainPageFragmentMainPageFragmentClosure5x2x7x1x1(private val actions: MainActions): ((Int) -> Unit) {
    override fun invoke(index: Int) {
        actions.gotoInvestBrandDetail(index)
    }
}
