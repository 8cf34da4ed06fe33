/*
 * Hides the keyboard, opens a province and city picker, and copies the chosen province and city
 * into settleInfo of the shared enterprise state. Each call builds a new picker, sets its config
 * and gives it its listener, and only then shows it, so the listener is in place before the picker
 * appears.
 */
package com.elvivik.noodles.ui.screens.suppliercertification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.elvivik.noodles.model.MyShopEnterpriseInfoEntity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

internal class EnterpriseSettlementScreenEnterpriseSettlementScreenClosure3x1x6x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val activity: AppCompatActivity,
    private val myShopEnterpriseInfo: MutableState<MyShopEnterpriseInfoEntity>,
) : () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke() {
        // The keyboard is hidden first so it does not cover the picker; a null controller is
        // skipped.
        keyboardController?.hide()
        val jdCityPicker = JDCityPicker()
        jdCityPicker.init(activity)
        val jdCityConfig = JDCityConfig.Builder().build()
        // PRO_CITY limits the picker to the province and city levels, so the district passed to
        // onSelected is not used.
        jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY
        jdCityPicker.setConfig(jdCityConfig)
        jdCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province1: ProvinceBean, city1: CityBean, district: DistrictBean) {
                // Province and city ids go to bankproCode and bankcityCode, and their names go to
                // bankpro and bankcity; a null settleInfo stays null.
                myShopEnterpriseInfo.value =
                    myShopEnterpriseInfo.value.copy(
                        settleInfo = myShopEnterpriseInfo.value.settleInfo?.copy(
                            bankproCode = province1.id,
                            bankpro = province1.name,
                            bankcityCode = city1.id,
                            bankcity = city1.name
                        )
                    )
            }

            // Cancelling leaves the state unchanged.
            override fun onCancel() {
            }
        })
        jdCityPicker.showCityPicker()
    }
}
