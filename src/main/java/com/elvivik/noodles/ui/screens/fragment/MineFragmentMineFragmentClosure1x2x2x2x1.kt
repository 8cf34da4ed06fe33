/*
 * Routes a tap on the shop entry to a screen chosen by the shop record's type. If there is no
 * record, it opens certification selection.
 */
package com.elvivik.noodles.ui.screens.fragment

import com.elvivik.noodles.model.MyShopInfoEntity
import com.elvivik.noodles.navigation.MainActions

internal class MineFragmentMineFragmentClosure1x2x2x2x1(
    private val actions: MainActions
) : (MyShopInfoEntity?) -> Unit {
    override fun invoke(entity: MyShopInfoEntity?) {
        if (entity == null) {
            actions.gotoCertificationSelect()
            return
        }
        // Type 1 opens private info, 2 opens gotoSmall and 3 opens enterprise info. Any other
        // value, such as 0 or 4, falls back to certification select, the same as a null entity.
        when (entity.type) {
            1 -> actions.gotoPrivateInfo()
            2 -> actions.gotoSmall()
            3 -> actions.gotoEnterpriseInfo()
            else -> actions.gotoCertificationSelect()
        }
    }
}
