/*
 * Writes a newly entered operator mobile number into the shared enterprise state by assigning a
 * copied entity, so Compose readers of the MutableState see the change.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.compose.runtime.MutableState
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.elvivik.noodles.model.OperatoreInfoEntity

/** 操作人信息——字段修改决策单元 */
class EnterpriseManagerInfoScreenEnterpriseManagerInfoScreenClosure2x1x12x1x1(private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>) : (String) -> Unit {
    override fun invoke(it: String) {
        val myShopEnterpriseInfoEntity = myShopEnterpriseInfo.value
        val operatoreInfo = myShopEnterpriseInfo.value.operatoreInfo
        // If operatoreInfo is null, the safe-call copy stays null and the typed number is not
        // kept.
        myShopEnterpriseInfo.value =
            myShopEnterpriseInfoEntity.copy(operatoreInfo = operatoreInfo?.copy(operatormobile = it))
    }
}
